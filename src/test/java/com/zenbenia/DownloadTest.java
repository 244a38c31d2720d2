package com.zenbenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.zenbenia.trial.TrialApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Downloading the fetched photo or video, and the download's completion. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTestCase {

    /** A returning user (no tutorial) who has fetched the post. */
    static MainActivity fetched(String code, boolean closeApp) {
        Context app = RuntimeEnvironment.getApplication();
        AppPreferences.incrementLaunches(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("close_app_after_download_start", closeApp).commit();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = launch().get();
        activity.urlEditText.setText("http://instagram.com/p/" + code + "/");
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Does the host's part: the download ends with the status, and DownloadManager says so. */
    static void complete(long id, int status) {
        if (downloads().getRequest(id) != null) {
            shadowOf(downloads().getRequest(id)).setStatus(status);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int serverCount() {
        try {
            return TrialApi.fetchTrialUser(MainApplication.deviceId).count;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void downloadThePhotoAndClose() {
        MainActivity activity = fetched("photo1", true);
        activity.downloadButton.performClick();

        DownloadManager.Request request = downloads().getRequest(0);
        assertEquals("http://instagram.com/media/photo1/photo.jpg", shadowOf(request).getUri().toString());
        File destination = new File(Environment.getExternalStorageDirectory(), "Download/photo.jpg");
        assertEquals(destination.toURI().getPath(), shadowOf(request).getDestination().getPath());
        assertTrue(activity.isFinishing());

        complete(0, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("Photo from Instagram downloaded: photo.jpg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completedVideoIsCountedAndTheServerUpdated() {
        MainActivity activity = fetched("video1", false);
        activity.downloadButton.performClick();
        assertEquals("http://instagram.com/media/video1/clip.mp4", shadowOf(downloads().getRequest(0)).getUri().toString());
        assertFalse(activity.isFinishing());
        assertFalse(activity.downloadButton.isEnabled());
        DownloadService service = activity.downloadService;

        complete(0, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("Video from Instagram downloaded: clip.mp4", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppPreferences.getDownloads(activity));
        assertEquals("Trial mode: 2", activity.trialTextView.getText().toString());
        assertTrue(activity.downloadButton.isEnabled());
        assertTrue(shadowOf(service).isStoppedBySelf());
        waitFor(() -> serverCount() == 2);
    }

    @Test
    public void unrelatedAndFailedDownloadsAreNotCounted() {
        MainActivity activity = fetched("photo1", false);
        activity.downloadButton.performClick();

        complete(7, DownloadManager.STATUS_SUCCESSFUL);
        assertFalse(activity.downloadButton.isEnabled());

        complete(0, DownloadManager.STATUS_FAILED);
        assertTrue(activity.downloadButton.isEnabled());
        assertEquals(0, AppPreferences.getDownloads(activity));
        assertFalse(shadowOf(activity.downloadService).isStoppedBySelf());
    }

    @Test
    public void theLastTrialDownloadExpiresTheTrial() {
        AppPreferences.incrementDownloads(RuntimeEnvironment.getApplication());
        AppPreferences.incrementDownloads(RuntimeEnvironment.getApplication());
        MainActivity activity = fetched("photo1", false);
        assertEquals("Trial mode: 1", activity.trialTextView.getText().toString());
        activity.downloadButton.performClick();

        complete(0, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(LicenseState.TRIAL_EXPIRE, MainApplication.licenseState);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(AppPreferences.isTrialExpireDialogShown(activity));
        waitFor(() -> serverCount() == 0);
    }

    @Test
    public void downloadErrorsAreToldInAToast() throws Exception {
        MainActivity activity = fetched("photo1", true);
        activity.photoUrl = "not a link";
        activity.downloadButton.performClick();
        assertEquals(activity.getString(R.string.download_exception_illegal_argument), ShadowToast.getTextOfLatestToast());

        activity.photoUrl = "http://instagram.com/media/photo1/photo.jpg";
        AppPreferences.setDownloadDirectory("blocked", activity);
        new File(Environment.getExternalStorageDirectory(), "blocked").createNewFile();
        activity.downloadButton.performClick();
        assertEquals(activity.getString(R.string.download_exception_illegal_state), ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        activity.downloadButton.performClick();
        assertEquals(activity.getString(R.string.download_exception_unknown), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
