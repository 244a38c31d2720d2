/*
 * Singleton around IabHelper for a single "version.full" upgrade. init creates the helper and
 * starts setup; SetupListener then marks setup as done and queries inventory, and
 * InventoryListener reports ownership through the callback. launchUpgrade starts the purchase
 * flow, whose result arrives only if the host Activity forwards onActivityResult to
 * handleActivityResult; PurchaseListener then reports it. The listeners read the package-private
 * fields here and stop once dispose has set helper to null.
 */
package com.zenbenia.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenbenia.billing.iab.IabHelper;
import com.zenbenia.billing.iab.OnIabPurchaseFinishedListener;
import com.zenbenia.billing.iab.Purchase;
import com.zenbenia.billing.iab.QueryInventoryFinishedListener;

public class BillingManager {

    static final String TAG = BillingManager.class.getName();

    private Context context;

    private String publicKey;

    IabHelper helper;

    /**
     * Set by SetupListener; launchUpgrade reports the upgrade as unavailable until this is true.
     */
    boolean isSetupDone = false;

    /**
     * There is a single receiver, and every caller checks it for null, so outcomes that arrive
     * before setCallback are dropped.
     */
    BillingCallback listener = null;

    QueryInventoryFinishedListener inventoryListener = new InventoryListener(this);

    private OnIabPurchaseFinishedListener purchaseListener = new PurchaseListener(this);

    private volatile static BillingManager instance = null;

    /*
     * Singleton implementation
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    /**
     * InventoryListener treats false as not paid, and PurchaseListener treats it as a verification
     * error.
     */
    boolean verifyPayload(Purchase p) {
        String payload = p.getDeveloperPayload();

        Log.d(TAG, "payload=" + payload);

        /*
         * The developer payload is only logged; every purchase is accepted.
         */

        return true;
    }


    public void launchUpgrade(Activity activity) {
        if (helper == null || !isSetupDone) {
            if (listener != null)
                listener.onUpgradeUnavailable();
        } else {
            // 10001 is the request code for the purchase activity, and the developer payload sent
            // is empty.
            helper.launchPurchaseFlow(activity, "version.full", 10001, purchaseListener, "");
        }
    }

    public void init(Context context, String publicKey) {
        this.context = context;
        this.publicKey = publicKey;

        helper = new IabHelper(this.context, this.publicKey);

        helper.startSetup(new SetupListener(this));
    }

    public void setCallback(BillingCallback callback) {
        this.listener = callback;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (helper == null)
            return false;

        return helper.handleActivityResult(requestCode, resultCode, data);
    }

    public void dispose() {
        if (helper != null) {
            helper.dispose();
            helper = null;
        }
    }


}
