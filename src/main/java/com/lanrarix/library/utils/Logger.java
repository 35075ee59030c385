/*
 * Each level method passes message.toString() to the matching android.util.Log level under a tag
 * derived from the first argument. All of them are gated by one constant flag.
 */
package com.lanrarix.library.utils;

import android.util.Log;

/**
 * Simple logger class that wraps android.util.Log and can be switched off.
 */
@SuppressWarnings("unused")
public class Logger {

  /**
   * When false, every level method does nothing, because each one checks this flag.
   */
  private static final boolean isLogEnabled = true;

  /**
   * A String is used as the tag unchanged; any other object gives its simple class name, for
   * example a MaxLinesWatcher instance gives "MaxLinesWatcher". A null obj throws
   * NullPointerException.
   */
  public static String getTag(Object obj) {
    if (obj instanceof String) {
      return (String) obj;
    } else {
      return obj.getClass().getSimpleName();
    }
  }

  public static void v(Object obj, Object message) {
    if (isLogEnabled) {
      // message must be non-null because toString is called on it.
      Log.v(getTag(obj), message.toString());
    }
  }

  public static void d(Object obj, Object message) {
    if (isLogEnabled) {
      Log.d(getTag(obj), message.toString());
    }
  }

  public static void i(Object obj, Object message) {
    if (isLogEnabled) {
      Log.i(getTag(obj), message.toString());
    }
  }

  public static void w(Object obj, Object message) {
    if (isLogEnabled) {
      Log.w(getTag(obj), message.toString());
    }
  }

  public static void e(Object obj, Object message) {
    if (isLogEnabled) {
      Log.e(getTag(obj), message.toString());
    }
  }
}
