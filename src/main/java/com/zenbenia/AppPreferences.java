/*
 * Stores the license mode, trial limits, launch and download counters, the download directory and
 * a few UI flags in the app's default SharedPreferences, with one static accessor per key. Every
 * setter uses its own editor and commit(), so the value is written before the call returns. Each
 * counter increment is a read followed by a write, with no locking. Getters supply defaults for
 * keys never written, and other classes read those defaults as markers, such as -1 for a trial
 * limit that is not known yet.
 */
package com.zenbenia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

public class AppPreferences {

    private static final String TAG = AppPreferences.class.getName();

    public static LicenseState getMode(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored int is the LicenseState code. A missing key falls back to UNKNOWN's code
        // before fromCode maps it back to a state.
        int code = prefs.getInt("mode", LicenseState.UNKNOWN.getCode());
        return LicenseState.fromCode(code);
    }

    public static void setTrialDownloadsLimit(int limit, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("trial_downloads_limit", limit);
        // commit() writes synchronously and returns whether it succeeded, unlike apply(); the
        // result is not checked here.
        editor.commit();
    }

    public static void setMode(LicenseState state, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("mode", state.getCode());
        editor.commit();
    }

    public static void setDownloadDirectory(String downloadDir, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("download_directory", downloadDir);
        editor.commit();
    }

    public static void setTrialExpireDownloadDelay(int delay, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("trial_expire_download_delay", delay);
        editor.commit();
    }

    public static boolean isFirstLaunch(Context context) {
        // True until incrementLaunches has run at least once, because the counter defaults to 0.
        return getLaunches(context) == 0;
    }

    public static int getLaunches(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt("launches", 0);
    }

    public static void incrementLaunches(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads and then writes the count with no lock, so two concurrent calls could both read 5
        // and both store 6.
        int launches = prefs.getInt("launches", 0);
        launches += 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("launches", launches);
        editor.commit();
    }

    public static int getDownloads(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt("downloads", 0);
    }

    public static void incrementDownloads(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int downloads = prefs.getInt("downloads", 0);
        downloads += 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("downloads", downloads);
        editor.commit();
    }

    public static int getTrialDownloadsLimit(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // -1 means no limit has been stored yet; PurchaseResultHandler checks for it to decide
        // whether to ask the trial server.
        return prefs.getInt("trial_downloads_limit", -1);
    }

    public static int getTrialExpireDownloadDelay(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to 5 when no trial delay has been saved.
        return prefs.getInt("trial_expire_download_delay", 5);
    }

    public static boolean isTrialExpireDialogShown(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("trial_expire_dialog_shown", false);
    }

    public static void setTrialExpireDialogShown(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("trial_expire_dialog_shown", true);
        editor.commit();
    }

    public static String getDownloadDirectory(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to the platform's standard Downloads directory name, not to an absolute path.
        return prefs.getString("download_directory", Environment.DIRECTORY_DOWNLOADS);
    }

    public static boolean shouldCloseAppAfterDownloadStart(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true; no setter in this class writes this key.
        return prefs.getBoolean("close_app_after_download_start", true);
    }
}
