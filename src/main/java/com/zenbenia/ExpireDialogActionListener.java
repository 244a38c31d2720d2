/*
 * Finishes the main activity once the interstitial ad, shown after a download in the expired-trial
 * state, is closed.
 */
package com.zenbenia;

import com.zenbenia.ads.OnAdClosedListener;

class ExpireDialogActionListener implements OnAdClosedListener {

    final DownloadClickListener listener;

    ExpireDialogActionListener(DownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.activity.finish();
    }
}
