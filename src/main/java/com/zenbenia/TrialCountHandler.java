/*
 * Updates the main activity after each counted download. A positive remaining count is shown in
 * the trial label; zero switches to TRIAL_EXPIRE and shows the expired dialog once.
 */
package com.zenbenia;

import com.zenbenia.dialog.TrialExpiredDialog;

class TrialCountHandler implements TrialCountListener {

    final MainActivity activity;

    TrialCountHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrialCountChanged(int trialCount) {
        // Negative counts do nothing.
        if (trialCount > 0) {
            activity.trialTextView.setText(activity.getString(R.string.trial_mode) + ": " + trialCount);
        } else if (trialCount == 0) {
            activity.applyLicenseState(LicenseState.TRIAL_EXPIRE);
            boolean shown = AppPreferences.isTrialExpireDialogShown(activity);
            if (false == shown) {
                TrialExpiredDialog dialog = new TrialExpiredDialog(activity);
                dialog.showDialog();
                AppPreferences.setTrialExpireDialogShown(activity);
            }
        }
    }
}
