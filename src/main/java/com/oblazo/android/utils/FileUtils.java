/*
 * Keeps a plain-text log in a file named remoteLogs in the app's internal files directory.
 * writeFile adds one timestamped line per call; when the file is missing it first creates it and
 * writes a separator header. logRotation replaces the whole file with a fresh separator, but only
 * when the file already exists. Both go through writeNewLine, which opens, writes, flushes and
 * closes a FileWriter on each call, so no file handle is kept between calls.
 */
package com.oblazo.android.utils;

import android.content.Context;

import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {

    private static final String TAG = "[IND]fileUtils";
    /**
     * Process id read once, when the class loads, and written into every log line.
     */
    private static int myId = android.os.Process.myPid();
    private static SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");

    /**
     * Add log separator to file
     *
     * @param context
     */
    public static void logRotation(Context context) {
        Log log = new Log(TAG, context);
        File myFile;
        myFile = new File(context.getFilesDir(), "remoteLogs");
        if (myFile.exists()) {
            // append is false, so FileWriter truncates the file: all earlier lines are dropped and
            // only the timestamp and the dashed separator remain.
            writeNewLine(context, myFile, formatter.format(new Date()) + "\n----------------------------------\n", false);
        }
    }

    /**
     * Write new log in file
     *
     * @param context
     * @param level
     * @param tag
     * @param message
     */
    public static void writeFile(Context context, int level, String tag, String message) {
        Log log = new Log(TAG, context);
        File myFile;
        myFile = new File(context.getFilesDir(), "remoteLogs");
        if (!myFile.exists()) {
            try {
                myFile.createNewFile();
            } catch (Exception e) {
                log.e(ErrorUtils.INSTANCE.showError(ErrorCode.GENERAL_ERROR.getErrorId(), "writeFile: " + e.getLocalizedMessage())).writeLog();
            }
            // Runs only for a file that did not exist, so a new log starts with the same separator
            // that logRotation writes.
            writeNewLine(context, myFile, formatter.format(new Date()) + "\n----------------------------------\n", false);
        }
        String packageName = context.getPackageName();
        // Line layout is timestamp, space, pid-level, a slash, then the package name and tag
        // joined with nothing between them, then a colon and the message. With pid 1234, level 3,
        // package a.b and tag X, the middle reads "1234-3/a.bX: ".
        writeNewLine(context, myFile, formatter.format(new Date()) + " " + myId + "-" + level + "/" + packageName + tag + ": " + message + "\n", true);

    }

    /**
     * Write new line
     *
     * @param context
     * @param myFile
     * @param logLine
     * @param append
     */
    private static void writeNewLine(Context context, File myFile, String logLine, boolean append) {
        Log log = new Log(TAG, context);
        try {
            FileWriter fileWriter = new FileWriter(myFile, append);
            fileWriter.append(logLine);
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
            log.e(ErrorUtils.INSTANCE.showError(ErrorCode.GENERAL_ERROR, "Exception file new line writer: " +
                    e.getLocalizedMessage()));
        }
    }
}
