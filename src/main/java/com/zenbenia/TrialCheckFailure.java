/*
 * Runs on the UI thread when the trial lookup fails. It applies the FULL license state and
 * dismisses the progress dialog.
 */
package com.zenbenia;

class TrialCheckFailure implements Runnable {

    final TrialCheckTask task;

    TrialCheckFailure(TrialCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.watcher.activity.applyLicenseState(LicenseState.FULL);
        task.dialog.cancel();
    }
}
