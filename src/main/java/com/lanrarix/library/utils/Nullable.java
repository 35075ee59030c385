/*
 * Turns possibly null wrappers and strings into plain values, returning a default when the input
 * is null. Each one-argument overload delegates to the two-argument form with a fixed default:
 * false, 0, 0L, 0f, 0, a space character or an empty string.
 */
package com.lanrarix.library.utils;

import androidx.annotation.NonNull;

public class Nullable {

  public static boolean getBoolean(Boolean b) {
    return getBoolean(b, false);
  }

  public static boolean getBoolean(Boolean b, boolean value) {
    return b != null ? b : value;
  }

  public static int getInt(Integer i) {
    return getInt(i, 0);
  }

  public static int getInt(Integer i, int value) {
    return i != null ? i : value;
  }

  public static long getLong(Long l) {
    return getLong(l, 0L);
  }

  public static long getLong(Long l, long value) {
    return l != null ? l : value;
  }

  public static float getFloat(Float f) {
    return getFloat(f, 0f);
  }

  public static float getFloat(Float f, float v) {
    return f != null ? f : v;
  }

  public static double getDouble(Double d) {
    return getDouble(d, 0);
  }

  public static double getDouble(Double d, double v) {
    return d != null ? d : v;
  }

  public static char getChar(Character c) {
    return getChar(c, ' ');
  }

  public static char getChar(Character c, char char1) {
    return c != null ? c : char1;
  }

  public static String getString(String s) {
    return getString(s, "");
  }

  public static String getString(String s, String value) {
    return s == null ? value : s;
  }

  /**
   * Generic fallback for any type; the default is annotated non-null, so when that holds the
   * result is non-null, for example getValue(null, "x") returns "x".
   */
  @NonNull
  public static<T> T getValue(T object, @NonNull T value) {
    return object == null ? value : object;
  }
}
