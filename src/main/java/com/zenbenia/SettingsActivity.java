package com.zenbenia;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.zenbenia.analytics.AnalyticsManager;

public class SettingsActivity extends PreferenceActivity {

    Preference downloadDirPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        addPreferencesFromResource(R.xml.preferences);

        downloadDirPref = findPreference("download_directory");
        downloadDirPref.setSummary(AppPreferences.getDownloadDirectory(this));
        downloadDirPref.setOnPreferenceClickListener(new DownloadDirClickListener(this));
        findPreference("close_app_after_download_start").setOnPreferenceClickListener(new NoOpPreferenceClickListener(this));
        findViewById(R.id.close_button).setOnClickListener(new CloseClickListener(this));

        AnalyticsManager.getInstance().sendScreenView("Settings");
    }
}
