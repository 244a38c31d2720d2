/*
 * Preference click listener that does nothing. It returns false, which leaves the click unhandled
 * so the preference's default handling still runs.
 */
package com.zenbenia;

import android.preference.Preference;

class NoOpPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final SettingsActivity settingsActivity;

    NoOpPreferenceClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }
}
