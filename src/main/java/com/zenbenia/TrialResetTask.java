/*
 * Background job that reports a trial count of zero for this device to the trial server; failures
 * are printed and dropped.
 */
package com.zenbenia;

import com.zenbenia.trial.TrialApi;

class TrialResetTask implements Runnable {

    final DownloadCompleteReceiver receiver;

    TrialResetTask(DownloadCompleteReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        try {
            TrialApi.updateTrialCount(MainApplication.deviceId, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
