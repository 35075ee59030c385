/*
 * Reads and writes user flags in one private SharedPreferences file named user. Most pairs are
 * one-way flags: the getter returns false until its setter stores true once a welcome, splash or
 * onboarding screen has been shown, and nothing here clears them. Other entries hold a selected
 * size, a global notification switch and per-topic notification switches keyed by caller-supplied
 * names. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.dravivel.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {

    /**
     * Every method goes through this file, so all keys, including the caller-chosen names, share
     * one namespace.
     */
    public static SharedPreferences getUserPreferences(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static boolean welcomeHasBeenShown(Context context) {
        return getUserPreferences(context).getBoolean("welcomeHasBeenShown", false);
    }

    public static void welcomeIsDisplayed(Context context) {
        getUserPreferences(context)
                .edit()
                .putBoolean("welcomeHasBeenShown", true)
                .apply();
    }

    public static boolean splashHasBeenShown(Context context) {
        return getUserPreferences(context).getBoolean("splashHasBeenShown", false);
    }

    public static void splashIsFinished(Context context) {
        getUserPreferences(context)
                .edit()
                .putBoolean("splashHasBeenShown", true)
                .apply();
    }

    /**
     * Returns 0 until putSelectedSize stores a value.
     */
    public static int getSelectedSize(Context context) {
        return getUserPreferences(context).getInt("selectedSize", 0);
    }

    public static void putSelectedSize(Context context, int selectedSize) {
        getUserPreferences(context)
                .edit()
                .putInt("selectedSize", selectedSize)
                .apply();
    }

    /**
     * name_register is used directly as the key, so a name equal to a fixed key such as
     * selectedSize would overwrite that entry with a boolean.
     */
    public static void setNotificationUserPreferences(Context context, final String name_register, boolean active) {
        getUserPreferences(context)
                .edit()
                .putBoolean(name_register, active)
                .apply();
    }

    /**
     * Defaults to true, so a topic with no stored choice counts as enabled, unlike the other flags
     * here.
     */
    public static boolean getNotificationUserPreferences(Context context, String name_register) {
        return getUserPreferences(context).getBoolean(name_register, true);
    }

    /**
     * Each onboarding getter pairs with a setter that stores true; keys are the literal strings,
     * so renaming one makes that onboarding show again on devices that stored the old key.
     */
    public static boolean getUnboardingMenuWhasShow(Context context) {
        return getUserPreferences(context).getBoolean("unboarding_menu", false);
    }

    public static void setUnboardingMenuWhasShowTrue(Context context) {
        getUserPreferences(context)
                .edit()
                .putBoolean("unboarding_menu", true)
                .apply();
    }

    public static boolean getUnboardingContentWasShow(Context context) {
        return getUserPreferences(context).getBoolean("unboarding_content", false);
    }

    public static void setUnboardingContentWasShowTrue(Context context) {
        getUserPreferences(context)
                .edit()
                .putBoolean("unboarding_content", true)
                .apply();
    }

    public static boolean getUnboardingChannelWasShow(Context context) {
        return getUserPreferences(context).getBoolean("unboarding_channels", false);
    }

    public static void setUnboardingChannelWasShowTrue(Context context) {
        getUserPreferences(context)
                .edit()
                .putBoolean("unboarding_channels", true)
                .apply();
    }

    public static boolean getUnboardingNoteDetailWasShow(Context context) {
        return getUserPreferences(context).getBoolean("unboarding_note", false);
    }

    public static void setUnboardingNoteDetailWasShowTrue(Context context) {
        getUserPreferences(context)
                .edit()
                .putBoolean("unboarding_note", true)
                .apply();
    }

    public static boolean getProfileEditUnboardingWasShow(Context context) {
        return getUserPreferences(context).getBoolean("unboarding_profile_edit", false);
    }

    public static void setProfileEditUnboardordingShowTrue(Context context) {
        getUserPreferences(context)
                .edit()
                .putBoolean("unboarding_profile_edit", true)
                .apply();
    }

    public static boolean getProfileInfoUnboardingWasShow(Context context) {
        return getUserPreferences(context).getBoolean("unboarding_profile_info", false);
    }

    public static void setProfileinfoUnboardordingShowTrue(Context context) {
        getUserPreferences(context)
                .edit()
                .putBoolean("unboarding_profile_info", true)
                .apply();
    }

    public static boolean getMainContentUnboardingMainShowAll(Context context) {
        return getUserPreferences(context).getBoolean("main_unboarding_show_all", false);
    }

    public static void setMainContentUnboardingMainShowAll(Context context) {
        getUserPreferences(context)
                .edit()
                .putBoolean("main_unboarding_show_all", true)
                .apply();
    }

    /**
     * Defaults to true while the key is unset; this class has no method that writes
     * first_time_notifications.
     */
    public static boolean getFirstTimeNotificationSettings(Context context) {
        return getUserPreferences(context).getBoolean("first_time_notifications", true);
    }

    /**
     * Defaults to false, unlike the per-topic switches, until setNotificationIsAllActive stores a
     * value.
     */
    public static boolean notificationIsAllActive(Context context) {
        return getUserPreferences(context).getBoolean("notification_all_active", false);
    }

    public static void setNotificationIsAllActive(Context context, boolean active) {
        getUserPreferences(context)
                .edit()
                .putBoolean("notification_all_active", active)
                .apply();
    }
}
