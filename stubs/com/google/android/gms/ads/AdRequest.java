// Stand-in for Google Mobile Ads: no ad network is reached.
package com.google.android.gms.ads;

/** An ad request; nothing is sent. */
public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
