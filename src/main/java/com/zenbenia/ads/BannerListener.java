/*
 * Reveals the banner that AdManager added invisibly once its ad has loaded; if it loads again
 * after hideBanner, it becomes visible again.
 */
package com.zenbenia.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerListener extends AdListener {

    final AdManager manager;

    BannerListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        manager.bannerView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
