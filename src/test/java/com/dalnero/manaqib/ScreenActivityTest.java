/*
 * Checks the splash timing. ScreenActivity is only created, and then the main looper's clock is
 * advanced 999 ms, after which no activity may have started and the splash may not be finishing.
 * One more millisecond must start MainActivity and finish the splash. The split pins the delay at
 * exactly one second.
 */
package com.dalnero.manaqib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Test
    public void splashOpensHomeAfterOneSecondAndFinishes() {
        ScreenActivity splash = Robolectric.buildActivity(ScreenActivity.class).create().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
