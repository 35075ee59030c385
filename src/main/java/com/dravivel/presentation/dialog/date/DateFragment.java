/*
 * Builds a platform DatePickerDialog opened on the parsed date and capped at the current moment.
 * It resolves the receiving listener only when the user confirms.
 */
package com.dravivel.presentation.dialog.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog. Arguments: "dateFS", the date shown first as dd/MM/yyyy (today when missing
 * or unreadable), and "num", the caller's kind (1 printed edition, 0 birth date). The chosen date
 * goes to the target fragment when one is set, else to the activity; the month is 0-based, like
 * Calendar.MONTH.
 */
public class DateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface OnDateListener {
        void onClickAceptar(int day, int month, int year, boolean isAnalisis);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts at the current time and stays there when the argument is absent or fails to
        // parse.
        Calendar calendar = Calendar.getInstance();
        String dateFS = getArguments() != null ? getArguments().getString("dateFS") : null;
        if (dateFS != null) {
            try {
                // Parsed with a fixed pattern and Mexican Spanish locale, so "05/03/2020" opens on
                // 5 March 2020, which is month index 2.
                calendar.setTime(new SimpleDateFormat("dd/MM/yyyy", new Locale("es", "MX")).parse(dateFS));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Neither an edition nor a birth date can be in the future.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The target fragment wins when it implements the listener. Otherwise the activity is
        // cast, which throws if the activity does not implement OnDateListener.
        OnDateListener listener = getTargetFragment() instanceof OnDateListener
                ? (OnDateListener) getTargetFragment() : (OnDateListener) requireActivity();
        // The month passes through 0-based. A missing "num" reads as 0, so isAnalisis is true only
        // when it is exactly 1. requireArguments throws if the dialog has no arguments.
        listener.onClickAceptar(dayOfMonth, month, year, requireArguments().getInt("num") == 1);
    }
}
