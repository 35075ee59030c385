/*
 * Starts camera-capture or gallery-pick activities from an activity or fragment, and copies a
 * picked image's content into a local file. takePhoto relies on
 * FilesUtils.getIntentForImageCapture to create the output file and store its absolute path in the
 * intent under PHOTO_PATH. That path is returned at once, before the camera has written anything,
 * so callers keep it and read the file when the result with the same request code arrives. Picked
 * images come back under PICK_IMAGE, and getPathFromInputStreamUri turns the returned URI into a
 * file path.
 */
package com.lanrarix.library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraUtils {

  /**
   * PICK_IMAGE and TAKE_PHOTO_CODE are the request codes seen in onActivityResult; BACK_CAMERA and
   * FRONT_CAMERA are the values put in the camera-facing extra.
   */
  public static final int PICK_IMAGE = 1000;
  public static final int TAKE_PHOTO_CODE = 1;
  public static final int BACK_CAMERA = 0;
  public static final int FRONT_CAMERA = 1;

  /**
   * Returns null when no app can handle image capture or the output file could not be created;
   * otherwise returns the absolute path where the photo is to be saved.
   */
  public static String takePhoto(AppCompatActivity activity, int camera, int requestCode) {
    Intent takePictureIntent = FilesUtils.getIntentForImageCapture(activity);
    if (takePictureIntent == null) {
      return null;
    }
    // These facing extras are hints that a camera app may read; the front-camera ones are added
    // only for FRONT_CAMERA.
    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", camera);
    if (camera == FRONT_CAMERA) {
      takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
      takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }
    String path = takePictureIntent.getStringExtra(FilesUtils.PHOTO_PATH);
    activity.startActivityForResult(takePictureIntent, requestCode);
    return path;
  }

  /**
   * Same flow as the activity overload, but the result goes to the fragment's onActivityResult;
   * getContext() must be non-null, so the fragment must be attached.
   */
  public static String takePhoto(Fragment fragment, int camera, int requestCode) {
    Intent takePictureIntent = FilesUtils.getIntentForImageCapture(fragment.getContext());
    if (takePictureIntent == null) {
      return null;
    }
    takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", camera);
    if (camera == FRONT_CAMERA) {
      takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
      takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }
    String path = takePictureIntent.getStringExtra(FilesUtils.PHOTO_PATH);
    fragment.startActivityForResult(takePictureIntent, requestCode);
    return path;
  }

  public static String takePhoto(AppCompatActivity activity, int camera) {
    return takePhoto(activity, camera, TAKE_PHOTO_CODE);
  }

  public static String takePhoto(Fragment fragment, int camera) {
    return takePhoto(fragment, camera, TAKE_PHOTO_CODE);
  }

  /**
   * Uses the back camera and TAKE_PHOTO_CODE.
   */
  public static String takePhoto(AppCompatActivity activity) {
    return takePhoto(activity, BACK_CAMERA, TAKE_PHOTO_CODE);
  }

  public static void choosePhoto(AppCompatActivity activity) {
    // Picks from the external-storage image collection, where the user's photos are kept.
    Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    activity.startActivityForResult(photo, PICK_IMAGE);
  }

  /**
   * The parameter named activity holds a fragment, so the pick result is delivered to that
   * fragment.
   */
  public static void choosePhoto(Fragment activity) {
    Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    activity.startActivityForResult(photo, PICK_IMAGE);
  }

  /**
   * Only URIs with an authority, such as content URIs, are read; for any other URI, or when
   * opening or copying throws IOException, null is returned.
   */
  public static String getPathFromInputStreamUri(Context context, Uri uri) {
    InputStream inputStream = null;
    String filePath = null;

    if (uri.getAuthority() != null) {
      try {
        inputStream = context.getContentResolver().openInputStream(uri);
        // The content is copied because a content URI need not map to a file path the caller can
        // open directly.
        File photoFinalFile = createTemporalFileFrom(inputStream);
        filePath = photoFinalFile.getPath();
      } catch (IOException e) {
      } finally {
        try {
          if (inputStream != null) {
            inputStream.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return filePath;
  }

  /**
   * Copies the stream in 8192-byte chunks until read returns -1; a null stream creates no file and
   * returns null.
   */
  private static File createTemporalFileFrom(InputStream inputStream) throws IOException {
    File photoFile = null;
    if (inputStream != null) {
      int read;
      byte[] buffers = new byte[8192];

      photoFile = createTemporalFile();
      OutputStream output = new FileOutputStream(photoFile);

      while ((read = inputStream.read(buffers)) != -1) {
        output.write(buffers, 0, read);
      }

      output.flush();
      try {
        output.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return photoFile;
  }

  private static File createTemporalFile() {
    // The name is fixed, so each copy overwrites the previous one in the same directory, and the
    // caller must use the file before the next call.
    return new File(System.getProperty("java.io.tmpdir"), "tempPicture.jpg");
  }
}
