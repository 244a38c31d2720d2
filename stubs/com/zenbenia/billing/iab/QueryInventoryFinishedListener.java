// Stand-in for the in-app billing helper: no store is reached.
package com.zenbenia.billing.iab;

public interface QueryInventoryFinishedListener {

    void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
