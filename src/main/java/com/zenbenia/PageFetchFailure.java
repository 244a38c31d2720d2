/*
 * Runs on the UI thread after a page fetch fails. It hides both previews and the spinner and puts
 * the download button into its error state.
 */
package com.zenbenia;

import android.view.View;

class PageFetchFailure implements Runnable {

    final PageFetchTask task;

    PageFetchFailure(PageFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A newer URL was typed after this task started, so its failure is out of date and is
        // ignored.
        if (task.watcher.lastTask != task) {
            return;
        }
        task.watcher.activity.urlImageView.setVisibility(View.INVISIBLE);
        task.watcher.activity.videoImageView.setVisibility(View.INVISIBLE);
        task.watcher.activity.progressBar.setVisibility(View.GONE);
        task.watcher.activity.downloadButton.showError();
    }
}
