/*
 * Callback that showInterstitial's caller passes in to learn when the interstitial closes.
 */
package com.zenbenia.ads;

public interface OnAdClosedListener {
    void onAdClosed();
}
