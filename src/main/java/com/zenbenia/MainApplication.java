package com.zenbenia;

import android.app.Application;
import android.provider.Settings;

import com.zenbenia.analytics.AnalyticsManager;

public class MainApplication extends Application {

    static LicenseState licenseState = LicenseState.UNKNOWN;

    static String deviceId;

    @Override
    public void onCreate() {
        super.onCreate();
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        licenseState = AppPreferences.getMode(this);
        AnalyticsManager.getInstance().init(this, getString(R.string.analytics_tracking_id));
    }
}
