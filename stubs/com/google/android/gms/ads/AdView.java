// Stand-in for Google Mobile Ads: a blank grey banner that loads at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The blank ad is there at once. */
    public void loadAd(AdRequest request) {
        // Calls back inside loadAd; the real AdView calls back later, after a network fetch.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void pause() { }

    public void resume() { }
}
