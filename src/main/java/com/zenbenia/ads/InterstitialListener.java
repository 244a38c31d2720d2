/*
 * Watches an interstitial while it loads; a failed load sets AdManager's interstitialAd to null,
 * so showInterstitial returns false until loadInterstitial runs again.
 */
package com.zenbenia.ads;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {

    final AdManager manager;

    InterstitialListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        manager.interstitialAd = null;
    }
}
