/*
 * Receives the folder chosen in the directory picker, saves it as the download directory, and
 * shows it as the summary of the settings activity's download-directory preference.
 */
package com.zenbenia;

import com.zenbenia.dialog.DirectorySelectionListener;

class DirectoryPickedListener implements DirectorySelectionListener {

    final DownloadDirClickListener clickListener;

    DirectoryPickedListener(DownloadDirClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDirectorySelected(String path) {
        AppPreferences.setDownloadDirectory(path, clickListener.settingsActivity);
        clickListener.settingsActivity.downloadDirPref.setSummary(path);
    }
}
