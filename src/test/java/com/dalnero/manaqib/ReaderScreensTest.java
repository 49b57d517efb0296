/*
 * Opens each of the eleven reader screens and checks that it has 40 pages and starts at the
 * position listed in START_PAGES. It confirms the shown image matches the expected drawable,
 * swipes forward once with a fake drag, and checks the next page the same way. NATIVE graphics
 * mode decodes real bitmap pixels, which the pixel comparison relies on. After the loop, the test
 * expects one warning under the "Ads" tag per screen.
 */
package com.dalnero.manaqib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderScreensTest {

    private static final Class<?>[] SCREENS = {HalamanActivity.class, Halaman2Activity.class,
            Halaman3Activity.class, Halaman4Activity.class, Halaman5Activity.class,
            Halaman6Activity.class, Halaman7Activity.class, Halaman8Activity.class,
            Halaman9Activity.class, Halaman10Activity.class, Halaman11Activity.class};
    /**
     * This array runs parallel to SCREENS: entry i is the position screen i opens at. For example,
     * it holds 28 for Halaman10Activity and 31 for Halaman11Activity, matching their
     * setCurrentItem calls.
     */
    private static final int[] START_PAGES = {0, 8, 11, 13, 16, 18, 21, 23, 26, 28, 31};

    @Test
    @SuppressWarnings("unchecked")
    public void eachScreenOpensAtItsPageShowsPagesInOrderAndSwipes() {
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = Robolectric.buildActivity((Class<Activity>) SCREENS[i]).setup().get();
            ViewPager2 pager = screen.findViewById(R.id.viewPagerImageSlider);
            int start = START_PAGES[i];
            assertEquals(40, pager.getAdapter().getItemCount());
            assertEquals(start, pager.getCurrentItem());
            assertShowsPage(screen, pager, start);

            pager.beginFakeDrag();
            // The negative offset drags the content left, toward the next position. 60% of the
            // pager width is the distance this test relies on to make the pager settle one page
            // on.
            pager.fakeDragBy(-pager.getWidth() * 0.6f);
            pager.endFakeDrag();
            // Runs the queued settling scroll on the main looper, so that getCurrentItem reflects
            // the drag before it is asserted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(start + 1, pager.getCurrentItem());
            assertShowsPage(screen, pager, start + 1);
        }
        // Every screen's banner made its request, which fails for want of an ad server.
        assertEquals(SCREENS.length, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.type == Log.WARN).count());
    }

    /**
     * Reaches the page view through the pager's inner RecyclerView, its child at index 0. It then
     * compares the top-left pixel of the shown bitmap with the same pixel of drawable
     * b(position+2); position 28, for example, looks up b30. findViewHolderForAdapterPosition
     * returns null for a page that is not laid out, so this is called only for the current page.
     */
    private static void assertShowsPage(Activity screen, ViewPager2 pager, int position) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        RoundedImageView image = (RoundedImageView) list.findViewHolderForAdapterPosition(position).itemView;
        Bitmap shown = ((RoundedDrawable) image.getDrawable()).getSourceBitmap();
        // Builds the resource name with the same +2 offset the screens use, so position 0 maps to
        // b2.
        int page = screen.getResources().getIdentifier("b" + (position + 2), "drawable", screen.getPackageName());
        Bitmap expected = BitmapFactory.decodeResource(screen.getResources(), page);
        assertEquals(expected.getPixel(0, 0), shown.getPixel(0, 0));
    }
}
