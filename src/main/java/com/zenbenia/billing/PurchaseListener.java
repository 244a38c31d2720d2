/*
 * Handles the end of the purchase flow started by launchUpgrade and turns it into BillingCallback
 * calls.
 */
package com.zenbenia.billing;

import android.util.Log;

import com.zenbenia.billing.iab.IabResult;
import com.zenbenia.billing.iab.OnIabPurchaseFinishedListener;
import com.zenbenia.billing.iab.Purchase;

class PurchaseListener implements OnIabPurchaseFinishedListener {

    final BillingManager manager;

    PurchaseListener(BillingManager manager) {
        this.manager = manager;
    }


    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {
        Log.d(BillingManager.TAG, "onIabPurchaseFinished: " + result);

        // if we were disposed of in the meantime, quit.
        if (manager.helper == null) return;

        if (!result.isSuccess()) {
            if (manager.listener != null) {
                // Concatenating with "" turns the IabResult into its string form for the message.
                manager.listener.onError("" + result);
            }
        } else if (!manager.verifyPayload(info)) {
            if (manager.listener != null) {
                manager.listener.onError("Authenticity verification failed.");
            }
        } else if (info.getSku().equals("version.full")) {
            if (manager.listener != null) {
                // onResult(true) is always delivered first, then onUpgradePurchased.
                manager.listener.onResult(true);
            }
            if (manager.listener != null) {
                manager.listener.onUpgradePurchased();
            }
        }
    }

}
