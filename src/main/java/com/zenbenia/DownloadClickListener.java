/*
 * Handles taps on the download button. It starts downloading the photo or video URL the activity
 * found, then decides whether to close the activity, showing an interstitial ad first when the
 * trial has expired. Download errors are caught and reported as long toasts, with the message
 * chosen by exception type.
 */
package com.zenbenia;

import android.view.View;
import android.widget.Toast;

import com.zenbenia.analytics.AnalyticsManager;

class DownloadClickListener implements View.OnClickListener {

    final MainActivity activity;

    DownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Only PHOTO and VIDEO start a download; any other mediaType skips straight to the
            // closing logic.
            if (activity.mediaType == MediaType.PHOTO) {
                AnalyticsManager.getInstance().sendEvent("download", "photo");
                activity.startDownload(activity.photoUrl);
            } else if (activity.mediaType == MediaType.VIDEO) {
                AnalyticsManager.getInstance().sendEvent("download", "video");
                activity.startDownload(activity.videoUrl);
            }
            boolean closeApp = AppPreferences.shouldCloseAppAfterDownloadStart(activity);
            if (closeApp) {
                if (MainApplication.licenseState == LicenseState.TRIAL_EXPIRE) {
                    // With an expired trial, closing waits for the ad: ExpireDialogActionListener
                    // finishes the activity once the ad is closed.
                    boolean interstitialShown = activity.adManager.showInterstitial(new ExpireDialogActionListener(this));
                    // No ad was shown, so no close callback will arrive; the activity is finished
                    // here instead, or it would stay open.
                    if (!interstitialShown) {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
            } else {
                if (MainApplication.licenseState == LicenseState.TRIAL_EXPIRE) {
                    // No callback is passed because the activity stays open in this branch either
                    // way.
                    activity.adManager.showInterstitial(null);
                }
            }
        } catch (IllegalArgumentException exc) {
            exc.printStackTrace();
            String message = activity.getString(R.string.download_exception_illegal_argument);
            Toast.makeText(
                    activity,
                    message,
                    Toast.LENGTH_LONG
            ).show();
        } catch (IllegalStateException exc) {
            exc.printStackTrace();
            String message = activity.getString(R.string.download_exception_illegal_state);
            Toast.makeText(
                    activity,
                    message,
                    Toast.LENGTH_LONG
            ).show();
        } catch (Exception exc) {
            exc.printStackTrace();
            String message = activity.getString(R.string.download_exception_unknown);
            Toast.makeText(
                    activity,
                    message,
                    Toast.LENGTH_LONG
            ).show();
        }
    }
}
