// Stand-in for the in-app billing helper: no store is reached.
package com.zenbenia.billing.iab;

public interface OnIabSetupFinishedListener {

    void onIabSetupFinished(IabResult result);
}
