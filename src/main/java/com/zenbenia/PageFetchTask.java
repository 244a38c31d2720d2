package com.zenbenia;

import android.util.Log;

import a.a.h;
import org.jsoup.nodes.f;
import org.jsoup.nodes.k;

class PageFetchTask implements Runnable {

    final UrlTextWatcher watcher;
    final String url;

    PageFetchTask(UrlTextWatcher watcher, String url) {
        this.watcher = watcher;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            if (!url.contains(watcher.activity.getString(R.string.instagram_url_check))) {
                throw new IllegalArgumentException("argument text doesn't contains \"instagram.com/p/\"");
            }
            f doc = h.a(url).a();
            k photoMetaUrl = doc.a("meta[property=og:image]").c();
            if (photoMetaUrl != null) {
                watcher.activity.lastUrl = photoMetaUrl.c("content");
                Log.d(MainActivity.TAG, "photoUrl = " + watcher.activity.lastUrl);
            }
            k videoMetaUrl = doc.a("meta[property=og:video]").c();
            if (videoMetaUrl != null) {
                watcher.activity.currentUrl = videoMetaUrl.c("content");
                Log.d(MainActivity.TAG, "videoUrl = "+ watcher.activity.currentUrl);
            }
            watcher.activity.runOnUiThread(new PageFetchSuccess(this));
        } catch (Exception e) {
            e.printStackTrace();
            watcher.activity.runOnUiThread(new PageFetchFailure(this));
        }
    }
}
