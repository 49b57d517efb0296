/*
 * Shows a swipeable run of page images that opens partway through the set, and also requests a
 * banner ad. onCreate inflates the shared activity_main layout and fills a ViewPager2, through
 * SliderAdapter, with 40 SliderItems for drawables b2 to b41. It then jumps to a fixed start
 * position, loads the banner and initializes MobileAds. Nothing is kept in fields, so each
 * creation rebuilds the list from scratch.
 */
package com.dalnero.manaqib;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import slider.SliderAdapter;
import slider.SliderItem;

import java.util.ArrayList;
import java.util.List;

public class Halaman10Activity extends Activity {

    /**
     * All setup runs here in one pass, and the method is final, so a subclass cannot replace it.
     * The layout must be set before any findViewById call, because the lookups search the inflated
     * view tree.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both viewPagerImageSlider and adView are looked up in this layout. If either id were
        // missing, findViewById would return null and the next call on that view would throw.
        setContentView(R.layout.activity_main);

        ViewPager2 viewPager2 = findViewById(R.id.viewPagerImageSlider);
        // The list index is the page position: index i holds drawable b(i+2). So index 0 is b2 and
        // index 39 is b41, 40 pages in all, which is the count ReaderScreensTest asserts.
        List<SliderItem> sliderItems = new ArrayList<>();
        sliderItems.add(new SliderItem(R.drawable.b2));
        sliderItems.add(new SliderItem(R.drawable.b3));
        sliderItems.add(new SliderItem(R.drawable.b4));
        sliderItems.add(new SliderItem(R.drawable.b5));
        sliderItems.add(new SliderItem(R.drawable.b6));
        sliderItems.add(new SliderItem(R.drawable.b7));
        sliderItems.add(new SliderItem(R.drawable.b8));
        sliderItems.add(new SliderItem(R.drawable.b9));
        sliderItems.add(new SliderItem(R.drawable.b10));
        sliderItems.add(new SliderItem(R.drawable.b11));
        sliderItems.add(new SliderItem(R.drawable.b12));
        sliderItems.add(new SliderItem(R.drawable.b13));
        sliderItems.add(new SliderItem(R.drawable.b14));
        sliderItems.add(new SliderItem(R.drawable.b15));
        sliderItems.add(new SliderItem(R.drawable.b16));
        sliderItems.add(new SliderItem(R.drawable.b17));
        sliderItems.add(new SliderItem(R.drawable.b18));
        sliderItems.add(new SliderItem(R.drawable.b19));
        sliderItems.add(new SliderItem(R.drawable.b20));
        sliderItems.add(new SliderItem(R.drawable.b21));
        sliderItems.add(new SliderItem(R.drawable.b22));
        sliderItems.add(new SliderItem(R.drawable.b23));
        sliderItems.add(new SliderItem(R.drawable.b24));
        sliderItems.add(new SliderItem(R.drawable.b25));
        sliderItems.add(new SliderItem(R.drawable.b26));
        sliderItems.add(new SliderItem(R.drawable.b27));
        sliderItems.add(new SliderItem(R.drawable.b28));
        sliderItems.add(new SliderItem(R.drawable.b29));
        sliderItems.add(new SliderItem(R.drawable.b30));
        sliderItems.add(new SliderItem(R.drawable.b31));
        sliderItems.add(new SliderItem(R.drawable.b32));
        sliderItems.add(new SliderItem(R.drawable.b33));
        sliderItems.add(new SliderItem(R.drawable.b34));
        sliderItems.add(new SliderItem(R.drawable.b35));
        sliderItems.add(new SliderItem(R.drawable.b36));
        sliderItems.add(new SliderItem(R.drawable.b37));
        sliderItems.add(new SliderItem(R.drawable.b38));
        sliderItems.add(new SliderItem(R.drawable.b39));
        sliderItems.add(new SliderItem(R.drawable.b40));
        sliderItems.add(new SliderItem(R.drawable.b41));
        // The adapter is attached before setCurrentItem below, because ViewPager2 has no pages to
        // move to until it has an adapter.
        viewPager2.setAdapter(new SliderAdapter(sliderItems));

        // Position 28 is drawable b30. Passing false skips the scroll animation; reordering or
        // removing items above shifts which drawable this index opens.
        viewPager2.setCurrentItem(28, false);

        // Banner ad
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The completion listener is empty, so nothing on this screen waits for initialization to
        // finish or reacts to it.
        MobileAds.initialize(this, initializationStatus -> {
        });
    }
}
