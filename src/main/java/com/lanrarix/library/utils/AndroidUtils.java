/*
 * Sets up AppCompat toolbars and back navigation, launches a plain-text share chooser and triggers
 * device vibration. initToolbar installs the toolbar as the support action bar. initBackIcon
 * returns early when the activity has no support action bar, so it belongs after initToolbar.
 */
package com.lanrarix.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AndroidUtils {

  /**
   * Finds the toolbar and its inner title TextView, writes the string resource into that view and
   * hides the action bar's own title so the text is not shown twice. Throws NullPointerException
   * if either id is missing from the layout.
   */
  public static Toolbar initToolbar(AppCompatActivity activity,
                                    @IdRes int toolbarId,
                                    @IdRes int titleId,
                                    @StringRes int title) {
    Toolbar toolbar = activity.findViewById(toolbarId);
    TextView tv = toolbar.findViewById(titleId);
    tv.setText(title);
    activity.setSupportActionBar(toolbar);
    ActionBar ab = activity.getSupportActionBar();
    if (ab != null) {
      ab.setDisplayShowTitleEnabled(false);
    }
    return toolbar;
  }

  public static void initBackIcon(AppCompatActivity activity,
                                  Toolbar toolbar,
                                  @DrawableRes int... res) {

    ActionBar ab = activity.getSupportActionBar();
    if (ab == null) {
      return;
    }
    ab.setDisplayHomeAsUpEnabled(true);
    ab.setDisplayShowTitleEnabled(false);
    // Only the first drawable of the varargs is used; with none, the toolbar keeps its current
    // navigation icon.
    if (res.length > 0) toolbar.setNavigationIcon(res[0]);
    // Taps on the navigation icon go to onBackPressed, so the activity's normal back handling
    // runs.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        activity.onBackPressed();
      }
    });
  }

  public static void compartir(Activity activity,
                               String title,
                               String message,
                               int shareRequestCode) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, title);
    intent.putExtra(Intent.EXTRA_TEXT, message);
    // The title is also the chooser heading, and any result comes back to onActivityResult with
    // shareRequestCode.
    activity.startActivityForResult(Intent.createChooser(intent,
        title), shareRequestCode);
  }

  /**
   * vibrationTime is in milliseconds; nothing happens when no vibrator service is returned.
   */
  public static void vibrate(Context context, int vibrationTime) {
    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    if (v != null) {
      v.vibrate(vibrationTime);
    }
  }

}
