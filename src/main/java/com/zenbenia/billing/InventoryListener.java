/*
 * Receives the inventory query that SetupListener starts and reports through the callback whether
 * "version.full" is owned.
 */
package com.zenbenia.billing;

import android.util.Log;

import com.zenbenia.billing.iab.IabResult;
import com.zenbenia.billing.iab.Inventory;
import com.zenbenia.billing.iab.Purchase;
import com.zenbenia.billing.iab.QueryInventoryFinishedListener;

class InventoryListener implements QueryInventoryFinishedListener {

    final BillingManager manager;

    InventoryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
        Log.d(BillingManager.TAG, "onQueryInventoryFinished: " + result);

        // Have we been disposed of in the meantime? If so, quit.
        if (manager.helper == null) return;

        // Is it a failure?
        if (!result.isSuccess()) {
            // A failed query reports nothing, so the callback gets no onResult at all in this
            // case.
            return;
        }

        /*
         * Check for the full version purchase and its developer payload.
         */

        // Do we have the premium upgrade?
        Purchase premiumPurchase = inv.getPurchase("version.full");
        // This is false when the SKU is absent or its payload check fails, so onResult(false)
        // means not owned rather than an error.
        boolean isPaid = (premiumPurchase != null && manager.verifyPayload(premiumPurchase));
        if (manager.listener != null) {
            manager.listener.onResult(isPaid);
        }
    }
}
