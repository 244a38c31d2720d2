/*
 * Drives the settings screen under Robolectric: openSettings launches the main activity, clicks
 * its settings menu item and builds SettingsActivity from the intent that click started, and both
 * tests start from there. One test picks each download folder from the dialog in turn and checks
 * that the preference summary, the stored preference and the destination of a DownloadService
 * download all follow the pick. The other checks that the close-after-download box starts checked
 * and writes through to AppPreferences, and that the close button finishes the screen.
 */
package com.zenbenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The settings screen, reached from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestCase {

    static SettingsActivity openSettings() {
        MainActivity main = launch().get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // The activity is built from the intent the menu click actually started, so this test
        // depends on that click launching it; setup() takes it through create, start and resume so
        // its preferences and views exist.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachPickedDirectoryIsSavedShownAndDownloadedInto() throws Exception {
        SettingsActivity settings = openSettings();
        // A fresh install shows Download before any folder is picked.
        assertEquals("Download", settings.downloadDirPref.getSummary());
        // The expected destinations below sit under Environment.getExternalStorageDirectory(), so
        // storage is marked mounted before any download is requested.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DownloadService service = Robolectric.setupService(DownloadService.class);

        // These are in the dialog's item order: clicking item i must select expected[i], so item 1
        // gives Pictures/Zenbenia.
        String[] expected = {"Download", "Pictures/Zenbenia", "DCIM/Zenbenia", "Zenbenia"};
        for (int i = 0; i < expected.length; i++) {
            Preference pref = settings.downloadDirPref;
            // Calling the click listener directly is what opens the folder dialog, so
            // getLatestAlertDialog then returns that new dialog.
            pref.getOnPreferenceClickListener().onPreferenceClick(pref);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            assertEquals(expected[i], settings.downloadDirPref.getSummary());
            assertEquals(expected[i], AppPreferences.getDownloadDirectory(settings));

            // Every pass downloads the same URL, and the request is looked up by the service's
            // latest downloadId, so it reflects the folder just picked.
            service.download("http://instagram.com/media/photo1/photo.jpg");
            DownloadManager.Request request = DownloadTest.downloads().getRequest(service.downloadId);
            // For i = 1 the file must land at the external storage root plus
            // Pictures/Zenbenia/photo.jpg, the name taken from the URL's last segment;
            // toURI().getPath() puts the expected path in the same form as the request's
            // destination.
            File destination = new File(Environment.getExternalStorageDirectory(), expected[i] + "/photo.jpg");
            assertEquals(destination.toURI().getPath(), shadowOf(request).getDestination().getPath());
        }
    }

    @Test
    public void theCloseAppBoxAndTheCloseButton() {
        SettingsActivity settings = openSettings();
        CheckBoxPreference closeApp = (CheckBoxPreference) settings.findPreference("close_app_after_download_start");
        // The box defaults to checked, and unchecking it must reach AppPreferences at once,
        // because the next line reads the value back.
        assertTrue(closeApp.isChecked());
        closeApp.setChecked(false);
        assertFalse(AppPreferences.shouldCloseAppAfterDownloadStart(settings));

        // performClick runs the button's listener as a tap would; isFinishing then shows that
        // finish() was called.
        settings.findViewById(R.id.close_button).performClick();
        assertTrue(settings.isFinishing());
    }
}
