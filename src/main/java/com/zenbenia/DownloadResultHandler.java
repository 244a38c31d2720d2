/*
 * Re-enables the activity's download button whether the download succeeds or fails, so another
 * download can be started.
 */
package com.zenbenia;

class DownloadResultHandler implements DownloadResultListener {

    final MainActivity activity;

    DownloadResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadComplete() {
        activity.downloadButton.setEnabled(true);
    }

    @Override
    public void onDownloadFailed() {
        activity.downloadButton.setEnabled(true);
    }
}
