/*
 * Starts a new page fetch every time the URL field changes. It hides the old previews, shows the
 * spinner, clears the found URLs, and runs a PageFetchTask on a new thread.
 */
package com.zenbenia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class UrlTextWatcher implements TextWatcher {

    final MainActivity activity;
    /**
     * The newest task; older tasks compare themselves with it and drop their results.
     */
    PageFetchTask lastTask;

    UrlTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        activity.urlImageView.setVisibility(View.INVISIBLE);
        activity.videoImageView.setVisibility(View.INVISIBLE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.downloadButton.setHighlighted(false);
        // All whitespace is removed, so a pasted link broken by spaces or newlines becomes a
        // single URL.
        String url = s.toString().replaceAll("\\s+","");
        // Clearing the URLs and replacing lastTask under the lock means a running task sees either
        // the old state or the new one, never a mix.
        synchronized (this) {
            activity.photoUrl = "";
            activity.videoUrl = "";
            lastTask = new PageFetchTask(this, url);
        }
        Thread thread = new Thread(lastTask);
        thread.start();
    }
}
