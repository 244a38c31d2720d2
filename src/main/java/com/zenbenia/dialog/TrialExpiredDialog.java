/*
 * Shows a trial-expiry message with two buttons: a buy button, which logs an event and starts the
 * upgrade, and a later button, which cancels the dialog.
 */
package com.zenbenia.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Html;

import com.zenbenia.R;

public final class TrialExpiredDialog {
    private final Activity activity;

    public TrialExpiredDialog(final Activity activity) {
        this.activity = activity;
    }

    private static Dialog buildDialog(final Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(Html.fromHtml(activity.getString(R.string.trial_expire_message)));
        // Back presses and outside taps cannot dismiss it, so the user must choose one of the two
        // buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(activity.getString(R.string.buy_now), new BuyNowClickListener(activity));
        builder.setNegativeButton(activity.getString(R.string.later), new CancelClickListener());
        return builder.create();
    }

    public void showDialog() {
        buildDialog(activity).show();
    }
}
