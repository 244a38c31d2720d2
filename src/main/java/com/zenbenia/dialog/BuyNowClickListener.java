/*
 * Handles a dialog button press by recording an analytics event, then starting the upgrade
 * purchase for the activity given at construction.
 */
package com.zenbenia.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.zenbenia.analytics.AnalyticsManager;
import com.zenbenia.billing.BillingManager;

final class BuyNowClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    BuyNowClickListener(final Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The event is sent before the upgrade flow starts, with fixed labels.
        AnalyticsManager.getInstance().sendEvent("button_purchase", "dialog");
        BillingManager.getInstance().launchUpgrade(activity);
    }
}
