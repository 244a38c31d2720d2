/*
 * Background job that fetches this device's trial record from the server and posts
 * TrialCheckSuccess with the record, or TrialCheckFailure, to the UI thread.
 */
package com.zenbenia;

import android.app.ProgressDialog;

import com.zenbenia.trial.TrialApi;
import com.zenbenia.trial.TrialUser;

class TrialCheckTask implements Runnable {

    final PurchaseResultHandler watcher;
    final ProgressDialog dialog;

    TrialCheckTask(PurchaseResultHandler watcher, ProgressDialog dialog) {
        this.watcher = watcher;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            TrialUser trial = TrialApi.fetchTrialUser(MainApplication.deviceId);
            // A null record is thrown as an error, so it takes the same failure path as a network
            // error.
            if (trial == null) throw new Exception("trial == null!");
            watcher.activity.runOnUiThread(new TrialCheckSuccess(this, trial));
        } catch (Exception e) {
            e.printStackTrace();
            watcher.activity.runOnUiThread(new TrialCheckFailure(this));
        }
    }
}
