/*
 * Plays the fade_in animation resource on a view with a caller-chosen duration and a
 * FadeInListener bound to that view.
 */
package com.zenbenia.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenbenia.R;

public class AnimationHelper {

    public static void fadeIn(final View view, final long durationMillis, final Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        // The duration passed in replaces whatever duration the resource declares.
        animation.setDuration(durationMillis);
        animation.setAnimationListener(new FadeInListener(view));
        view.startAnimation(animation);
    }
}
