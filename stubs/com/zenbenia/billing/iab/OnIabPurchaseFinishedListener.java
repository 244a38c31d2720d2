// Stand-in for the in-app billing helper: no store is reached.
package com.zenbenia.billing.iab;

public interface OnIabPurchaseFinishedListener {

    void onIabPurchaseFinished(IabResult result, Purchase info);
}
