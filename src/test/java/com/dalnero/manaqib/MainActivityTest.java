/*
 * Checks MainActivity's navigation. After the home screen is built with setup(), each of twelve
 * cards is clicked in turn, and the intent that click starts must name the matching screen class.
 * cards and screens are parallel arrays, so entry i of one pairs with entry i of the other.
 */
package com.dalnero.manaqib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachCardOpensItsOwnScreen() {
        int[] cards = {R.id.satu, R.id.dua, R.id.tiga, R.id.empat, R.id.lima, R.id.enam,
                R.id.tujuh, R.id.delapan, R.id.sembilan, R.id.sepuluh, R.id.sebelas, R.id.Bio};
        Class<?>[] screens = {HalamanActivity.class, Halaman2Activity.class, Halaman3Activity.class,
                Halaman4Activity.class, Halaman5Activity.class, Halaman6Activity.class,
                Halaman7Activity.class, Halaman8Activity.class, Halaman9Activity.class,
                Halaman10Activity.class, Halaman11Activity.class, bioActivity.class};
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        for (int i = 0; i < cards.length; i++) {
            // getNextStartedActivity removes the oldest recorded intent from the queue, so each
            // click is checked against its own intent before the next click is made.
            home.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
