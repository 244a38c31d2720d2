/*
 * Moves the tutorial on to step 5 once the current showcase view has fully hidden, after detaching
 * itself so it fires only once.
 */
package com.zenbenia;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;

class ShowcaseStep5Listener implements OnShowcaseEventListener {

    final MainActivity activity;

    ShowcaseStep5Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {

    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        showcaseView.setOnShowcaseEventListener(null);
        // Unless the FAB showcase is still active, the download button loses its highlight and
        // gets its normal click listener back.
        if (!activity.fabShowcaseActive) {
            activity.downloadButton.setHighlighted(false);
            activity.downloadButton.setOnClickListener(activity.fabClickListener);
        }
        activity.showShowcaseStep(5);
    }

    @Override
    public void onShowcaseViewShow(ShowcaseView showcaseView) {

    }
}
