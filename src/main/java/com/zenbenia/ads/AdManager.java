/*
 * Loads and shows AdMob banner and interstitial ads for one Activity. loadBanner adds a hidden
 * AdView to a RelativeLayout, and BannerListener reveals it once an ad arrives. loadInterstitial
 * fetches an interstitial, which InterstitialListener clears if loading fails; showInterstitial
 * later displays it and forwards its close to an OnAdClosedListener. The ad fields are
 * package-private so these listeners can read and reset them, and every method tolerates being
 * called before the matching load.
 */
package com.zenbenia.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zenbenia.R;

/**
 * Ad manager for banners and interstitials. Just call <code>loadBanner</code> or <code>loadInterstitial</code> before <code>showInterstitial</code>.
 */
public class AdManager {

    private static final String TAG = AdManager.class.getName();

    private final Activity activity;
    /**
     * Null until loadBanner runs; BannerListener makes it visible once an ad has loaded.
     */
    AdView bannerView;
    /**
     * Null until loadInterstitial runs, and set back to null by InterstitialListener when loading
     * fails.
     */
    InterstitialAd interstitialAd;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void hideBanner() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    public void loadBanner(RelativeLayout view) {
        // Each call builds a new AdView and replaces this field, so hide, pause and resume act
        // only on the latest banner.
        bannerView = new AdView(activity);
        // The view is laid out but hidden until an ad loads.
        bannerView.setVisibility(View.INVISIBLE);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(activity.getString(R.string.admob_banner_id));
        bannerView.setAdListener(new BannerListener(this));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.addView(bannerView, params);

        bannerView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial with a chance of one in three.
     */
    public boolean showInterstitialRandomly(final OnAdClosedListener listener) {
        // Math.random() is in [0, 1), so this yields 0, 1 or 2; e.g. 0.95 * 3 = 2.85 truncates to
        // 2 and shows the ad, while 0.5 * 3 = 1.5 gives 1 and returns false.
        int random = (int) (Math.random() * 3);

        if (random == 2)
            return showInterstitial(listener);

        return false;
    }

    public void loadInterstitial() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.admob_interstitial_id));
        interstitialAd.setAdListener(new InterstitialListener(this));

        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean showInterstitial(final OnAdClosedListener listener) {
        boolean isInterstitialShown = false;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // This replaces InterstitialListener, so from here on only the close event is handled,
            // and it reaches the caller's listener.
            interstitialAd.setAdListener(new InterstitialCloseListener(this, listener));
            interstitialAd.show();
            isInterstitialShown = true;
        }
        return isInterstitialShown;
    }

    public void resumeBanner() {
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    public void pauseBanner() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }
}
