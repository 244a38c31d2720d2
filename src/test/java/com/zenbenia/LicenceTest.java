package com.zenbenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import backend.StubServer;

import com.zenbenia.billing.iab.IabHelper;
import com.zenbenia.dialog.TrialExpiredDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The licence check at start, the expired trial, buying the full version, and analytics. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest extends AppTestCase {

    static void storeTrial(int limit, int downloads) {
        Context app = RuntimeEnvironment.getApplication();
        AppPreferences.setTrialDownloadsLimit(limit, app);
        for (int i = 0; i < downloads; i++) {
            AppPreferences.incrementDownloads(app);
        }
    }

    static AlertDialog expiredDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Your trial is over."));
        return dialog;
    }

    /** Taps a button of the trial-expired dialog. */
    static void tap(int button) {
        expiredDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStoredLimitDecidesWithoutTheServer() {
        System.setProperty("http.proxyPort", "1");
        storeTrial(3, 1);
        MainActivity activity = launch().get();
        assertEquals(LicenseState.TRIAL, MainApplication.licenseState);
        assertEquals("Trial mode: 2", activity.trialTextView.getText().toString());

        storeTrial(3, 2);
        launch();
        assertEquals(LicenseState.TRIAL_EXPIRE, MainApplication.licenseState);
        AlertDialog dialog = expiredDialog();
        assertTrue(dialog.isShowing());

        launch();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aServerCountOfZeroExpiresTheTrial() throws Exception {
        server.stop();
        server = new StubServer(new File("src/test/resources/media"), 0, 1);
        server.start();
        launch();
        assertEquals(LicenseState.TRIAL_EXPIRE, MainApplication.licenseState);
        assertEquals(0, AppPreferences.getTrialDownloadsLimit(RuntimeEnvironment.getApplication()));
        assertTrue(expiredDialog().isShowing());
    }

    @Test
    public void aFailedTrialCheckGivesFullAsTheCodeSays() {
        System.setProperty("http.proxyPort", "1");
        MainActivity activity = launch().get();
        assertEquals(LicenseState.FULL, MainApplication.licenseState);
        assertEquals(View.GONE, activity.trialTextView.getVisibility());
    }

    @Test
    public void anExpiredTrialWaitsShowsAdsAndClosesAfterTheInterstitial() {
        storeTrial(3, 3);
        MainActivity activity = DownloadTest.fetched("photo1", true);
        assertEquals("Download ready in 5 s", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.downloadButton.isEnabled());
        waitFor(() -> activity.downloadButton.isEnabled());
        assertEquals(View.VISIBLE, ((ViewGroup) activity.findViewById(R.id.banner_layout)).getChildAt(0).getVisibility());

        tap(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(expiredDialog().isShowing());

        activity.downloadButton.performClick();
        assertEquals(1, DownloadTest.downloads().getRequestCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyingTheFullVersion() {
        storeTrial(3, 3);
        MainActivity activity = launch().get();
        tap(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase failed: "));
        assertEquals(LicenseState.TRIAL_EXPIRE, MainApplication.licenseState);

        IabHelper.recordPurchase("version.full");
        try {
            new TrialExpiredDialog(activity).showDialog();
            tap(DialogInterface.BUTTON_POSITIVE);
            assertEquals(LicenseState.FULL, MainApplication.licenseState);
            assertEquals("Thank you for buying the full version!", ShadowToast.getTextOfLatestToast());

            AppPreferences.setMode(LicenseState.TRIAL_EXPIRE, activity);
            launch();
            assertEquals(LicenseState.FULL, AppPreferences.getMode(activity));
        } finally {
            IabHelper.clearPurchases();
        }
    }

    @Test
    public void screenViewsAndEventsReachAnalytics() {
        MainActivity activity = launch().get();
        new TrialExpiredDialog(activity).showDialog();
        tap(DialogInterface.BUTTON_POSITIVE);

        String hits = ShadowLog.getLogsForTag("Analytics").toString();
        assertTrue(hits, hits.contains("screen=Main {type=screenview"));
        assertTrue(hits, hits.contains("category=button_purchase, action=dialog"));
    }
}
