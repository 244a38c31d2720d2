/*
 * Background job that downloads the pasted page with Jsoup and copies its og:image and og:video
 * meta tags into the activity's photoUrl and videoUrl. It then posts PageFetchSuccess or
 * PageFetchFailure to the UI thread. Each text edit replaces the watcher's lastTask, so only the
 * newest task writes its results.
 */
package com.zenbenia;

import android.util.Log;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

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
            // A URL without the check string is thrown as an error, so it takes the same failure
            // path as a network error.
            if (!url.contains(watcher.activity.getString(R.string.instagram_url_check))) {
                throw new IllegalArgumentException("argument text doesn't contains \"instagram.com/p/\"");
            }
            Document doc = Jsoup.connect(url).get();
            // Uses the same lock as afterTextChanged, which clears the URLs and replaces lastTask,
            // so a replaced task cannot overwrite the results of a newer edit.
            synchronized (watcher) {
                if (watcher.lastTask != this) {
                    return;
                }
                Element photoMetaUrl = doc.select("meta[property=og:image]").first();
                // A missing tag leaves the field as the empty string set by afterTextChanged, and
                // PageFetchSuccess treats that as no media.
                if (photoMetaUrl != null) {
                    watcher.activity.photoUrl = photoMetaUrl.attr("content");
                    Log.d(MainActivity.TAG, "photoUrl = " + watcher.activity.photoUrl);
                }
                Element videoMetaUrl = doc.select("meta[property=og:video]").first();
                if (videoMetaUrl != null) {
                    watcher.activity.videoUrl = videoMetaUrl.attr("content");
                    Log.d(MainActivity.TAG, "videoUrl = "+ watcher.activity.videoUrl);
                }
                watcher.activity.runOnUiThread(new PageFetchSuccess(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including the check above, ends in the failure runnable, which itself
            // ignores tasks that have been replaced.
            watcher.activity.runOnUiThread(new PageFetchFailure(this));
        }
    }
}
