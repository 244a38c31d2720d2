/*
 * Opens a DirectoryPickerDialog when the download-directory preference is tapped, attaching a
 * DirectoryPickedListener that saves the chosen path.
 */
package com.zenbenia;

import android.preference.Preference;

import com.zenbenia.dialog.DirectoryPickerDialog;

class DownloadDirClickListener implements Preference.OnPreferenceClickListener {

    final SettingsActivity settingsActivity;

    DownloadDirClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        DirectoryPickerDialog dialog = new DirectoryPickerDialog(settingsActivity);
        dialog.setListener(new DirectoryPickedListener(this));
        dialog.showDialog();
        // Returning true marks the click as handled.
        return true;
    }
}
