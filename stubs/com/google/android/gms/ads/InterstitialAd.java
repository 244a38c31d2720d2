// Stand-in for Google Mobile Ads: a blank interstitial that loads
// at once and closes at once when shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) { }

    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The ad closes at once. */
    public void show() {
        loaded = false;
        if (listener != null) {
            // The real ad stays on screen until the user closes it.
            listener.onAdClosed();
        }
    }
}
