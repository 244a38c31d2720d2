// Stand-in for Google Mobile Ads, under the names the app calls: no ad network is reached.
package com.google.android.gms.ads;

/** Ad events: a() loaded, c() closed. */
public abstract class AdListener {

    public void a() { }

    public void c() { }

    public void onAdFailedToLoad(int errorCode) { }
}
