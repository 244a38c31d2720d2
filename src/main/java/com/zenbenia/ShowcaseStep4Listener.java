package com.zenbenia;

import com.b.a.a.j;
import com.b.a.a.v;

class ShowcaseStep4Listener implements j {

    final MainActivity activity;

    ShowcaseStep4Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v showcaseView) {

    }

    @Override
    public void b(v showcaseView) {
        showcaseView.setOnShowcaseEventListener(null);
        activity.showShowcaseStep(4);
    }

    @Override
    public void c(v showcaseView) {

    }
}
