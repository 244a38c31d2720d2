/*
 * Counts the tutorial's showcase steps on a first launch and checks that a later launch shows
 * none. shownStep advances the main looper by a second so that pending steps get shown, then
 * returns the showing ShowcaseView among the content root's children. The test hides each step it
 * finds to bring up the next one, and checks that the download button gets its click listener only
 * after the tutorial.
 */
package com.zenbenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.github.amlcurran.showcaseview.ShowcaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The tutorial of the first launch. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends AppTestCase {

    static ShowcaseView shownStep(MainActivity activity) {
        // Idling runs tasks posted up to a second ahead, so a step shown after a delay is still
        // found and the loop doesn't end early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // A ShowcaseView that is still in the tree but no longer showing is skipped, so only
            // the current step counts.
            if (content.getChildAt(i) instanceof ShowcaseView && ((ShowcaseView) content.getChildAt(i)).isShowing()) {
                return (ShowcaseView) content.getChildAt(i);
            }
        }
        // null means no step is showing, which ends the caller's loop.
        return null;
    }

    @Test
    public void theFirstLaunchShowsFiveStepsAndTheSecondNone() {
        MainActivity activity = launch().get();
        assertFalse(activity.downloadButton.hasOnClickListeners());
        int steps = 0;
        for (ShowcaseView step = shownStep(activity); step != null; step = shownStep(activity)) {
            steps++;
            // Only the third step sets fabShowcaseActive, so steps 1, 2, 4 and 5 must see it
            // false.
            assertEquals(steps == 3, activity.fabShowcaseActive);
            step.hide();
        }
        assertEquals(5, steps);
        assertTrue(activity.downloadButton.hasOnClickListeners());

        // A second launch in the same test shows no step, so the tutorial belongs to the first
        // launch only.
        assertNull(shownStep(launch().get()));
    }
}
