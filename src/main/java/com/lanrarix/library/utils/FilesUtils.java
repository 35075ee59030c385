/*
 * Creates a uniquely named JPEG in the app's external pictures folder and builds a camera intent
 * that writes there through a FileProvider URI. The file's absolute path is also stored in the
 * intent under PHOTO_PATH so callers can find the result later.
 */
package com.lanrarix.library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FilesUtils {

  public static final String PHOTO_PATH = "path";

  /**
   * The prefix is the package name plus a timestamp to the second; createTempFile adds its own
   * unique part, so two calls in the same second still get distinct files.
   */
  public static File getTemporalFile(Context mContext) throws IOException {
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    return File.createTempFile(mContext.getPackageName() + timeStamp, ".jpg",
        mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
  }

  public static Intent getIntentForImageCapture(Context mContext) {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // resolveActivity returns null when no app handles image capture, and the method then returns
    // null.
    if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {

      File photoFile = null;
      try {
        photoFile = getTemporalFile(mContext);
      } catch (IOException ignored) {
      }
      // Continue only if the File was successfully created
      if (photoFile != null) {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider"; otherwise getUriForFile throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(mContext,
            mContext.getPackageName() + ".fileprovider",
            photoFile);
        takePictureIntent.putExtra(PHOTO_PATH, photoFile.getAbsolutePath());
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        return takePictureIntent;

      }
    }
    return null;
  }

}
