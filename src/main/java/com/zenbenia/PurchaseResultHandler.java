/*
 * Receives billing results and turns them into a license state for MainActivity. A full version
 * applies FULL. Otherwise the stored download count is compared with the stored trial limit. If no
 * limit is stored yet, a blocking progress dialog is shown while TrialCheckTask fetches the limit
 * from the server. Purchase success and purchase errors are reported as toasts.
 */
package com.zenbenia;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.zenbenia.analytics.AnalyticsManager;
import com.zenbenia.billing.BillingCallback;
import com.zenbenia.dialog.TrialExpiredDialog;

class PurchaseResultHandler implements BillingCallback {

    final MainActivity activity;

    PurchaseResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpgradePurchased() {
        AnalyticsManager.getInstance().sendEvent("purchase", "done");
        Toast.makeText(
                activity,
                activity.getString(R.string.full_version_purchase_message),
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void onUpgradeUnavailable() { }

    @Override
    public void onError(String message) {
        Toast.makeText(
                activity,
                activity.getString(R.string.full_version_purchase_failed) + ": " + message,
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void onResult(boolean isFullVersion) {
        if (isFullVersion) {
            activity.applyLicenseState(LicenseState.FULL);
        } else {
            int downloads = AppPreferences.getDownloads(activity);
            int limit = AppPreferences.getTrialDownloadsLimit(activity);
            // -1 is the default from getTrialDownloadsLimit, meaning the trial server has not been
            // asked yet.
            if (limit == -1) {
                // no limit stored yet: fetch the trial info first
                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage(activity.getString(R.string.initialization));
                // Not cancelable, so the user cannot act until TrialCheckSuccess or
                // TrialCheckFailure dismisses it.
                dialog.setCancelable(false);
                dialog.show();

                Thread thread = new Thread(new TrialCheckTask(this, dialog));
                thread.start();
            } else {
                // Example: a limit of 10 with 9 downloads stays TRIAL; with 10 downloads it
                // becomes TRIAL_EXPIRE.
                if (downloads < limit) {
                    activity.applyLicenseState(LicenseState.TRIAL);
                } else {
                    activity.applyLicenseState(LicenseState.TRIAL_EXPIRE);
                    boolean shown = AppPreferences.isTrialExpireDialogShown(activity);
                    // The expired dialog appears only once, because the flag is set right after it
                    // is shown and nothing here clears it.
                    if (false == shown) {
                        TrialExpiredDialog dialog = new TrialExpiredDialog(activity);
                        dialog.showDialog();
                        AppPreferences.setTrialExpireDialogShown(activity);
                    }
                }
            }
        }
    }
}
