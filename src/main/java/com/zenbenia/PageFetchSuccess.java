/*
 * Runs on the UI thread after a page fetch succeeds. It turns the URLs the task found into the
 * preview image, the media type and the download button state on the main activity.
 */
package com.zenbenia;

import android.view.View;

import com.squareup.picasso.Picasso;
import com.zenbenia.animation.AnimationHelper;

class PageFetchSuccess implements Runnable {

    final PageFetchTask task;

    PageFetchSuccess(PageFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Results from a task that a newer edit has replaced are dropped.
        if (task.watcher.lastTask != task) {
            return;
        }
        task.watcher.activity.progressBar.setVisibility(View.GONE);
        // With an expired trial the button is not made ready; a wait snackbar using the stored
        // delay is shown instead.
        if (MainApplication.licenseState == LicenseState.TRIAL_EXPIRE) {
            task.watcher.activity.showWaitSnackbar(
                    task.watcher.activity.downloadButton,
                    AppPreferences.getTrialExpireDownloadDelay(task.watcher.activity)
            );
        } else {
            task.watcher.activity.downloadButton.showReady();
        }
        if (!task.watcher.activity.photoUrl.isEmpty()) {
            AnimationHelper.fadeIn(task.watcher.activity.urlImageView, 1000L, task.watcher.activity);
            task.watcher.activity.mediaType = MediaType.PHOTO;
            // Picasso loads the image away from the main thread and crops it square before placing
            // it in the view.
            Picasso.with(task.watcher.activity)
                    .load(task.watcher.activity.photoUrl)
                    .transform(new SquareCropTransformation())
                    .into(task.watcher.activity.urlImageView);
        }
        if (!task.watcher.activity.videoUrl.isEmpty()) {
            // This check runs after the photo check, so a page with both ends up as VIDEO while
            // still showing the photo as its preview.
            task.watcher.activity.mediaType = MediaType.VIDEO;
            task.watcher.activity.videoImageView.setVisibility(View.VISIBLE);
        } else {
            task.watcher.activity.videoImageView.setVisibility(View.INVISIBLE);
        }
    }
}
