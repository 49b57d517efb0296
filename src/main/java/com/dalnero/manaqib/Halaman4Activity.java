/*
 * Shows a horizontally swiping run of 40 full-page images, drawables b2 through b41, that opens on
 * the slide for b15, with a banner ad in the same layout. All the work happens once, in onCreate.
 * The layout is inflated, the slide list is built in page order and handed to SliderAdapter, and
 * the pager jumps to its start slide. Then an ad is requested and the ads SDK is initialized. No
 * state is kept between creations, so each new instance rebuilds the list from scratch.
 */
package com.dalnero.manaqib;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import slider.SliderAdapter;
import slider.SliderItem;

import java.util.ArrayList;

public class Halaman4Activity extends Activity {

    public static final int initialPageIndex = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before either findViewById call. Otherwise both lookups
        // return null, and setAdapter or loadAd would throw.
        setContentView(R.layout.activity_main);

        ViewPager2 viewPager = findViewById(R.id.viewPagerImageSlider);
        // The order of this list is the page order: position n shows drawable b(n+2). So position
        // 0 is b2, and position 39, the last, is b41.
        ArrayList<SliderItem> images = new ArrayList<>();
        images.add(new SliderItem(R.drawable.b2));
        images.add(new SliderItem(R.drawable.b3));
        images.add(new SliderItem(R.drawable.b4));
        images.add(new SliderItem(R.drawable.b5));
        images.add(new SliderItem(R.drawable.b6));
        images.add(new SliderItem(R.drawable.b7));
        images.add(new SliderItem(R.drawable.b8));
        images.add(new SliderItem(R.drawable.b9));
        images.add(new SliderItem(R.drawable.b10));
        images.add(new SliderItem(R.drawable.b11));
        images.add(new SliderItem(R.drawable.b12));
        images.add(new SliderItem(R.drawable.b13));
        images.add(new SliderItem(R.drawable.b14));
        images.add(new SliderItem(R.drawable.b15));
        images.add(new SliderItem(R.drawable.b16));
        images.add(new SliderItem(R.drawable.b17));
        images.add(new SliderItem(R.drawable.b18));
        images.add(new SliderItem(R.drawable.b19));
        images.add(new SliderItem(R.drawable.b20));
        images.add(new SliderItem(R.drawable.b21));
        images.add(new SliderItem(R.drawable.b22));
        images.add(new SliderItem(R.drawable.b23));
        images.add(new SliderItem(R.drawable.b24));
        images.add(new SliderItem(R.drawable.b25));
        images.add(new SliderItem(R.drawable.b26));
        images.add(new SliderItem(R.drawable.b27));
        images.add(new SliderItem(R.drawable.b28));
        images.add(new SliderItem(R.drawable.b29));
        images.add(new SliderItem(R.drawable.b30));
        images.add(new SliderItem(R.drawable.b31));
        images.add(new SliderItem(R.drawable.b32));
        images.add(new SliderItem(R.drawable.b33));
        images.add(new SliderItem(R.drawable.b34));
        images.add(new SliderItem(R.drawable.b35));
        images.add(new SliderItem(R.drawable.b36));
        images.add(new SliderItem(R.drawable.b37));
        images.add(new SliderItem(R.drawable.b38));
        images.add(new SliderItem(R.drawable.b39));
        images.add(new SliderItem(R.drawable.b40));
        images.add(new SliderItem(R.drawable.b41));

        SliderAdapter adapter = new SliderAdapter(images);
        // The start page can only be set after the adapter is attached, because ViewPager2 ignores
        // setCurrentItem while it has no adapter or no items. Index 13 maps to b15 by the rule
        // above, and passing false jumps straight there instead of scrolling through slides 0 to
        // 12.
        viewPager.setAdapter(adapter);

        // Set halaman awal
        viewPager.setCurrentItem(13, false);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The completion listener is empty, so nothing on this screen waits for SDK initialization
        // or reacts to it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }
}
