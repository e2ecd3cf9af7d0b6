/*
 * Checks that the guide appears only on first launch. The launcher redirects and finishes, the
 * guide's start button leads home and finishes, and a later launcher stays open.
 */
package app.gds.one;

import android.content.Intent;

import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actstart.LeadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {

    @Test
    public void firstLaunchShowsTheGuideAndEnteringTheAppShowsItNoMore() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent guide = shadowOf(first).getNextStartedActivity();
        assertEquals(LeadActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(first.isFinishing());

        LeadActivity lead = Robolectric.buildActivity(LeadActivity.class, guide).setup().get();
        lead.findViewById(R.id.btn_guide_start_experience).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(lead).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lead.isFinishing());

        // A second launcher in the same test shares the saved first-use flag, which the start
        // button must have cleared.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(again).getNextStartedActivity();
        // Starting nothing at all also passes; only a start of the guide fails.
        assertTrue(next == null || !LeadActivity.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(again.isFinishing());
    }
}
