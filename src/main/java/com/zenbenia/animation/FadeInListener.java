package com.zenbenia.animation;

import android.view.View;
import android.view.animation.Animation;

class FadeInListener implements Animation.AnimationListener {

    final View view;

    FadeInListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) { }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
