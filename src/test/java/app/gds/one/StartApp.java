/*
 * Runs the first-launch flow end to end and prints the home screen's texts instead of asserting
 * them. The launcher redirects to the guide, and the guide's start button opens home. Once home's
 * data has arrived, a recursive walk prints every visible, non-empty text.
 */
package app.gds.one;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.activity.actstart.LeadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start example: launches the launcher under Robolectric against the backend replacement,
 * enters the app from the guide and prints the texts the home screen shows.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On first use the launcher starts the guide instead of showing home.
        Intent guide = shadowOf(launcher).getNextStartedActivity();
        LeadActivity lead = Robolectric.buildActivity(LeadActivity.class, guide).setup().get();
        System.out.println("== " + lead.getClass().getSimpleName() + " (first use)");
        lead.findViewById(R.id.btn_guide_start_experience).performClick();
        Activity home = Robolectric.buildActivity(MainActivity.class, shadowOf(lead).getNextStartedActivity()).setup().get();
        // The country name is filled from a server answer, so its text marks the point where home
        // has loaded.
        waitFor(() -> ((TextView) home.findViewById(R.id.country_name)).getText().length() > 0);
        System.out.println("== " + home.getClass().getSimpleName());
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
