/*
 * Runs on the UI thread with the server's trial record. It stores the download limit and the
 * delay, applies TRIAL or TRIAL_EXPIRE according to the count, and shows the expired dialog once.
 */
package com.zenbenia;

import com.zenbenia.dialog.TrialExpiredDialog;
import com.zenbenia.trial.TrialUser;

class TrialCheckSuccess implements Runnable {

    final TrialCheckTask task;
    final TrialUser trial;

    TrialCheckSuccess(TrialCheckTask task, TrialUser trial) {
        this.task = task;
        this.trial = trial;
    }

    @Override
    public void run() {
        AppPreferences.setTrialDownloadsLimit(trial.count, task.watcher.activity);
        AppPreferences.setTrialExpireDownloadDelay(trial.delay, task.watcher.activity);
        // A negative count applies no state; only the dialog is dismissed.
        if (trial.count > 0) {
            task.watcher.activity.applyLicenseState(LicenseState.TRIAL);
        } else if (trial.count == 0) {
            task.watcher.activity.applyLicenseState(LicenseState.TRIAL_EXPIRE);
            boolean shown = AppPreferences.isTrialExpireDialogShown(task.watcher.activity);
            if (false == shown) {
                TrialExpiredDialog dialog = new TrialExpiredDialog(task.watcher.activity);
                dialog.showDialog();
                AppPreferences.setTrialExpireDialogShown(task.watcher.activity);
            }
        }
        // Reached on every path, so the blocking dialog always goes away.
        task.dialog.cancel();
    }
}
