/*
 * Finishes the IabHelper setup started by BillingManager.init and, on success, starts the
 * inventory query.
 */
package com.zenbenia.billing;

import android.util.Log;

import com.zenbenia.billing.iab.IabResult;
import com.zenbenia.billing.iab.OnIabSetupFinishedListener;

class SetupListener implements OnIabSetupFinishedListener {

    final BillingManager manager;

    SetupListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        Log.d(BillingManager.TAG, "onIabSetupFinished: " + result);

        // This check comes before the disposal check, so a failed setup reports onResult(false)
        // even after dispose.
        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            manager.isSetupDone = false;
            if (manager.listener != null) {
                manager.listener.onResult(false);
            }

            return;
        }

        if (manager.helper == null) return;

        // Setup is marked done before the query starts, so launchUpgrade works while inventory is
        // still loading.
        manager.isSetupDone = true;
        manager.helper.queryInventoryAsync(manager.inventoryListener);
    }
}
