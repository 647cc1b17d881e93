/*
 * With no stored user, a fresh MainActivity settles on the welcome destination and shows a legal
 * text view containing the expected string.
 */
package com.solletor.elnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.StartRunner;

@RunWith(StartRunner.class)
public class StartTest {
    @Test
    public void withNoStoredUserTheAppOpensOnWelcome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted navigation and layout work, so the destination and isShown are
        // read after the start completes.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.WelcomeFragment, activity.navController.getCurrentDestination().getId());
        TextView legal = activity.findViewById(2131231325);
        assertTrue(legal.getText().toString().contains(activity.getString(2131886653)));
        assertTrue(legal.isShown());
    }
}
