/*
 * Formats note text: short dates, capitalized labels, taxonomy labels colored on TextViews, a
 * search range string, regex word highlighting, and two strings built from an id and a URL. The
 * date helpers take moments in seconds and go through DateUtils.dateFromMoment and
 * SimpleDateFormat, using the default locale and time zone.
 */
package com.dravivel.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import com.dravivel.data.model.taxonomy.TaxonomyDTO;
import com.dravivel.data.web.ApiConstants;
import com.lanrarix.library.utils.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtils {


    public static String noteDate(Date date) {

        Date today = new Date();
        SimpleDateFormat smf = new SimpleDateFormat("yyyyMMdd");
        String dToday = smf.format(today);
        String dNote = smf.format(date);

        // Comparing yyyyMMdd strings checks the calendar day, not a 24-hour window; for example, a
        // note at 09:05 today gives "09:05 hrs.", while one from yesterday at 23:59 gives its
        // dd/MM/yyyy date.
        boolean isSameDay = dToday.equals(dNote);

        return  isSameDay ? stringFromDate(date, "HH:mm") + " hrs." : stringFromDate(date, "dd/MM/yyyy");

    }

    public static String noteDate(long momentInSeconds) {
        return noteDate(DateUtils.dateFromMoment(momentInSeconds));
    }

    public static String stringFromDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }

    public static String capitalize(String string) {
        if (string == null || string.isEmpty()) {
            return string;
        }

        // Only the first character changes, so "hello WORLD" becomes "Hello WORLD".
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    public static void setTaxonomyDate(TextView tv, TaxonomyDTO taxonomy, long created) {

        if (taxonomy == null) {
            tv.setText(FormatUtils.noteDate(created));
            return;
        }
        
        String kind = FormatUtils.capitalize(taxonomy.getName());
        String text = kind + " | " + noteDate(created);

        Log.e("COLOR", "COLOR: " + taxonomy.getColor() + " GT: ");

        // The taxonomy color is used only when its string, read through Nullable.getString, is
        // longer than one character; otherwise a fixed default is used. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        int color = Color.parseColor(Nullable.getString(taxonomy.getColor()).length() > 1 ? taxonomy.getColor() : "#005c80");

        // The first separator ends the span, so only the kind is colored, unless the name itself
        // contains " | ".
        int index = text.indexOf(" | ");

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public static void setOnlyDate (TextView tv, TaxonomyDTO taxonomy, long created) {

        if (taxonomy == null) {
            tv.setText(FormatUtils.noteDate(created));
            return;
        }

        // Both branches show the same date text; the taxonomy only decides whether it goes through
        // a SpannableString.
        String text = FormatUtils.noteDate(created);

        SpannableString spannableString = new SpannableString(text);

        tv.setText(spannableString, TextView.BufferType.SPANNABLE);
    }


    public static void setAuthorSource(TextView tv, String author, String source) {

        author = FormatUtils.capitalize(author);
        source = FormatUtils.capitalize(source);

        // A null author or source becomes the text "null" through string concatenation.
        String text = author + " | " + source;
        tv.setText(new SpannableString(text), TextView.BufferType.SPANNABLE);

    }

    public static String getVisitsRange() {
        long time;

        if (ApiConstants.isProductive()) {
            Date date = new Date();
            time = date.getTime() / 1000;
        } else {
            // Outside production the range ends at a fixed moment instead of now.
            time = 1608760800;
        }

        long dayInSeconds = TimeUnit.DAYS.toSeconds(1);

        // The range covers the 24 hours that end at time; for example, time 1000000 gives
        // "created|913600|1000000".
        return String.format("created|%d|%d", time - dayInSeconds, time);
    }

    public static String getHighlighted(String text, List<String> words) {

        // Words are joined as quoted regex alternatives, so metacharacters in them match literally.
        // An empty list throws on get(0).
        String pattern = "(?<![\\w\\d])(" + Pattern.quote(words.get(0));

        for (int w = 1; w < words.size(); w++) {
            pattern += "|" + Pattern.quote(words.get(w));
        }

        pattern += ")(?![\\w\\d])";

        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(text);

        // $1 reuses the matched text, so its original case survives; for example, "cat" in "Cat
        // food" gives "<b>Cat</b> food".
        String replacement = "<b>$1</b>";
        return m.replaceAll(replacement);
    }

    public static String getPreviewFromVid(String idVifeo) {
        return "https://i.ytimg.com/vi/" + idVifeo + "/maxresdefault.jpg";
    }

    public static String getRepoFromURL(String url) {
        // Any URL without the marker substring maps to the other repository name, and a null url
        // throws.
        return !url.contains("dineroenimagen") ?  "excelsior" : "dineroenimagen" ;
    }
}
