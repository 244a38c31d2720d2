package com.zenbenia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class UrlTextWatcher implements TextWatcher {

    final MainActivity activity;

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
        activity.lastUrl = "";
        activity.currentUrl = "";
        String url = s.toString().replaceAll("\\s+","");
        Thread thread = new Thread(new PageFetchTask(this, url));
        thread.start();
    }
}
