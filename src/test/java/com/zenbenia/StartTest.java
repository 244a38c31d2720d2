/*
 * Launches the app once as a fresh install and checks the first screen: the URL field exists, both
 * previews are hidden, the launch counter reads 1, and the licence is in trial with a limit of 3,
 * shown as "Trial mode: 3".
 */
package com.zenbenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: MainApplication, then MainActivity as the launcher starts it; the README runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

    @Test
    public void freshInstallStartsInTrialThroughTheTrialServer() {
        MainActivity activity = launch().get();

        assertNotNull(activity.urlEditText);
        assertEquals(View.INVISIBLE, activity.urlImageView.getVisibility());
        assertEquals(View.INVISIBLE, activity.videoImageView.getVisibility());
        // The count is 1 and not 0, so the launch under test has already been counted by the time
        // the activity is returned.
        assertEquals(1, AppPreferences.getLaunches(activity));
        assertEquals(LicenseState.TRIAL, MainApplication.licenseState);
        assertEquals(3, AppPreferences.getTrialDownloadsLimit(activity));
        assertEquals("Trial mode: 3", activity.trialTextView.getText().toString());
        // Prints the state for whoever reads the test output; it asserts nothing.
        System.out.println("On screen: trial text \"" + activity.trialTextView.getText() + "\", licence "
                + MainApplication.licenseState + ", download button enabled " + activity.downloadButton.isEnabled());
    }
}
