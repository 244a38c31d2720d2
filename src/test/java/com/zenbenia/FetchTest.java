package com.zenbenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fetching a post for its preview, from the URL field and from the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class FetchTest extends AppTestCase {

    @Test
    public void photoAndVideoPostsShowTheirPreview() {
        MainActivity activity = launch().get();

        activity.urlEditText.setText("http://instagram.com/p/photo1/");
        waitFor(() -> activity.urlImageView.getDrawable() != null);
        // the 8 x 6 photo shows cropped to its centre square
        assertEquals(6, activity.urlImageView.getDrawable().getIntrinsicWidth());
        assertEquals(6, activity.urlImageView.getDrawable().getIntrinsicHeight());
        assertEquals(MediaType.PHOTO, activity.mediaType);
        assertEquals("http://instagram.com/media/photo1/photo.jpg", activity.photoUrl);
        assertEquals(View.VISIBLE, activity.urlImageView.getVisibility());
        assertEquals(View.INVISIBLE, activity.videoImageView.getVisibility());
        assertTrue(activity.downloadButton.isEnabled());

        activity.urlEditText.setText("http://instagram.com/p/video1/");
        waitFor(() -> activity.mediaType == MediaType.VIDEO);
        assertEquals("http://instagram.com/media/video1/clip.mp4", activity.videoUrl);
        assertEquals(View.VISIBLE, activity.videoImageView.getVisibility());

        activity.urlEditText.setText("http://instagram.com/p/photo1/");
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals(MediaType.PHOTO, activity.mediaType);
        assertEquals(View.INVISIBLE, activity.videoImageView.getVisibility());
    }

    @Test
    public void aLinkThatIsNoPostOrAnUnknownPostShowsTheError() {
        MainActivity activity = launch().get();
        for (String url : new String[]{"http://instagram.com/explore/", "http://instagram.com/p/nothing/"}) {
            activity.urlEditText.setText(url);
            waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
            assertEquals(View.INVISIBLE, activity.urlImageView.getVisibility());
            assertEquals(View.INVISIBLE, activity.videoImageView.getVisibility());
            assertFalse(activity.downloadButton.isEnabled());
        }
    }

    @Test
    public void aPostLinkOnTheClipboardIsFetched() {
        MainActivity activity = launch().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "some other text"));
        assertEquals("", activity.urlEditText.getText().toString());

        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://instagram.com/p/photo1/"));
        assertEquals("http://instagram.com/p/photo1/", activity.urlEditText.getText().toString());
        waitFor(() -> activity.mediaType == MediaType.PHOTO);
    }
}
