/*
 * Static helpers that check email and password input, cut a full name to its first word, and
 * format epoch timestamps as Spanish day labels. getFormattedDate and getFormattedDateMin take
 * seconds and scale them to milliseconds. They then ask comparaDosFechas for the whole days
 * elapsed and return "hoy", "hace Nd" or a dated string.
 */
package com.dravivel.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class UtilsApp {

    public static boolean isValidEmail(String target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    public static boolean validatePassword(String password) {
        // The password needs an uppercase letter and a digit anywhere, then one character from the
        // listed set plus 5 to 11 more of any kind, so 6 to 12 in total. "Abc123" passes and
        // "abc123" fails.
        return Pattern.compile("^(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d$@$!%*?&].{5,11}").matcher(password).matches();
    }

    public static String getUsernameFirst(String username) {
        // Splits on single spaces, so "first last" gives "first"; a name with no space comes back
        // unchanged.
        String[] parts = username.split(" ");
        if (parts.length > 1) {
            return parts[0];
        }
        return username;
    }

    public static String convertTimeStamp(Long value) {
        // Unlike getFormattedDate, value here is already in epoch milliseconds, and the device's
        // default time zone is used.
        return new SimpleDateFormat("dd/MMM/yyyy").format(new Date(value));
    }

    public static String getFormattedDate(Long value) {
        Calendar cal = Calendar.getInstance();

        // Input is in seconds and becomes milliseconds for both comparaDosFechas and the Calendar.
        value *= 1000;
        int numoft = comparaDosFechas(value);
        Log.e("VALUE", "VAL: " + value);

        cal.setTimeInMillis(value);
        // Anything under one whole day is "hoy". A future time gives a count of zero or less and
        // also lands here.
        if (numoft < 1)
            return "hoy";
        if (numoft < 8)
            return "hace " + numoft + "d";
        String date = "el " + DateFormat.format("dd/MMM/yyyy", cal).toString();
        return date;
    }

    /**
     * Same as getFormattedDate, except that the fallback date shows the month as a number.
     */
    public static String getFormattedDateMin(Long value) {
        Calendar cal = Calendar.getInstance();

        value *= 1000;
        int numoft = comparaDosFechas(value);
        Log.e("VALUE", "VAL: " + value);

        cal.setTimeInMillis(value);
        if (numoft < 1)
            return "hoy";
        if (numoft < 8)
            return "hace " + numoft + "d";
        String date = "el " + DateFormat.format("dd/MM/yyyy", cal).toString();
        return date;
    }

    /**
     * Returns the whole days from fechaT (epoch ms) to now, truncated toward zero. Both instants
     * are formatted to the second in GMT-6 and parsed back, so milliseconds drop out before the
     * subtraction. A parse failure returns 0, the same as today.
     */
    public static int comparaDosFechas(Long fechaT) {
        Date f = new Date();
        final SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formato.setTimeZone(TimeZone.getTimeZone("GMT-6:00"));//se le asigna la zona horaria.
        String fechaInicioString = formato.format(f);

        final SimpleDateFormat formato2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formato2.setTimeZone(TimeZone.getTimeZone("GMT-6:00"));//se le asigna la zona horaria.
        String fechaFinalString = formato.format(fechaT);
        Log.e("FECHA INICIAL", "FF: " + fechaFinalString);
        try {
            if (fechaFinalString.equals("NA")) {
                return 0;
            } else if (fechaFinalString.equals("")) {
                return 0;
            }
            Date fechaInicial = formato2.parse(fechaFinalString);
            Date fechaFinal = formato2.parse(fechaInicioString);

            long diferencia = fechaFinal.getTime() - fechaInicial.getTime();
            // 86,400,000 ms is one day. For example, 200,000,000 ms splits into 2 days, 7 hours,
            // 33 minutes and 20 seconds, and only the day count is returned.
            long diasInt = diferencia / 86400000;
            long horas = ((diferencia % 86400000) / 3600000);
            long minutos = (((diferencia % 86400000) % 3600000) / 60000);
            long segundos = (((diferencia % 86400000) % 3600000) % 60000 / 1000);

            Log.i("Fecha", "startDate : " + fechaInicial);
            Log.i("Fecha", "endDate : " + fechaFinal);
            Log.i("Fecha", "different : " + diferencia);
            Log.i("Fecha", diasInt + " days," + horas + " hours," + minutos + " minutes," + segundos + " seconds%n");
            Log.i("Fecha", "STF: " + fechaInicial);

            return (int) diasInt;
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0;
    }
}
