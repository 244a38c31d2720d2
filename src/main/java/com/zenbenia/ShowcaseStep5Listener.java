package com.zenbenia;

import com.b.a.a.j;
import com.b.a.a.v;

class ShowcaseStep5Listener implements j {

    final MainActivity activity;

    ShowcaseStep5Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v showcaseView) {

    }

    @Override
    public void b(v showcaseView) {
        showcaseView.setOnShowcaseEventListener(null);
        if (!activity.fabShowcaseActive) {
            activity.downloadButton.setHighlighted(false);
            activity.downloadButton.setOnClickListener(activity.fabClickListener);
        }
        activity.showShowcaseStep(5);
    }

    @Override
    public void c(v showcaseView) {

    }
}
