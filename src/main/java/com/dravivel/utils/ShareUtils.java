/*
 * Shares a note as plain text through the system chooser, under the given chooserTitle.
 */
package com.dravivel.utils;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {

    /**
     * Opens the system chooser, under chooserTitle, to share the note's title and link as text.
     */
    public static void shareNote(Context context, String chooserTitle, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The body puts the title and the url on separate lines, for example title T and url U
        // give T, a newline, then U; the subject repeats the title alone.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
