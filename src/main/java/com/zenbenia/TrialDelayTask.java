/*
 * Background job that sends its stored value to the trial server for this device;
 * DownloadCompleteReceiver passes the remaining download count. Failures are only printed.
 */
package com.zenbenia;

import com.zenbenia.trial.TrialApi;

class TrialDelayTask implements Runnable {

    final DownloadCompleteReceiver receiver;
    final int delay;

    TrialDelayTask(DownloadCompleteReceiver receiver, int delay) {
        this.receiver = receiver;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            TrialApi.updateTrialCount(MainApplication.deviceId, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
