// Stand-in for the in-app billing helper: no store is reached. It answers unpaid: setup succeeds,
// the inventory holds no purchase and a purchase flow fails, unless a test's own call recorded one.
package com.zenbenia.billing.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class IabHelper {

    private static final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public IabHelper(Context context, String publicKey) { }

    /** For tests only: the store now holds a purchase of the sku. */
    public static void recordPurchase(String sku) {
        purchases.put(sku, new Purchase(sku, ""));
    }

    /** For tests only: the store forgets every purchase. */
    public static void clearPurchases() {
        purchases.clear();
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(IabResult.OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        Inventory inventory = new Inventory(new HashMap<String, Purchase>(purchases));
        listener.onQueryInventoryFinished(new IabResult(IabResult.OK, "Inventory refresh successful."), inventory);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String developerPayload) {
        Purchase purchase = purchases.get(sku);
        if (purchase == null) {
            listener.onIabPurchaseFinished(new IabResult(IabResult.ERROR, "No store to buy " + sku + " from"), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IabResult.OK, "Success"), purchase);
        }
    }

    /** No purchase flow runs in another activity here, so no result is ours. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() { }
}
