/*
 * Click listener that closes the given SettingsActivity by calling finish() on it.
 */
package com.zenbenia;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    CloseClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
