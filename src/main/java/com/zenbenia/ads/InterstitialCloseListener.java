/*
 * Attached by showInterstitial just before the ad is shown; when the interstitial closes, it calls
 * the caller's OnAdClosedListener if one was given.
 */
package com.zenbenia.ads;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {

    final AdManager manager;
    final OnAdClosedListener listener;

    InterstitialCloseListener(AdManager manager, OnAdClosedListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        if (listener != null)
            listener.onAdClosed();
    }
}
