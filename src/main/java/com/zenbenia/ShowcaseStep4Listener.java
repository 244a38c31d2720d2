/*
 * Moves the tutorial on: once the current showcase view has fully hidden, this listener detaches
 * itself and asks the activity to show step 4.
 */
package com.zenbenia;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;

class ShowcaseStep4Listener implements OnShowcaseEventListener {

    final MainActivity activity;

    ShowcaseStep4Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {

    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        // Detached first, so a later hide of the same view cannot move the tutorial on a second
        // time.
        showcaseView.setOnShowcaseEventListener(null);
        activity.showShowcaseStep(4);
    }

    @Override
    public void onShowcaseViewShow(ShowcaseView showcaseView) {

    }
}
