// Stand-in for Google Mobile Ads, under the names the app calls: no ad network is reached.
package com.google.android.gms.ads;

/** The ad request builder; a() builds the request. */
public final class f {

    public f a() {
        return this;
    }
}
