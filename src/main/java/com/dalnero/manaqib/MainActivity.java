package com.dalnero.manaqib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.ads.d3_2;
import app.ads.e3_2;
import app.ads.j0_2;
import app.ads.l_2;
import app.ads.q_2;
import app.ads.s_2;
import app.ads.v2_2;

import ads.core.n00;
import ads.core.qx;

/**
 * Home screen: builds a native ad loader and routes each card to its own page activity.
 */
public class MainActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Every id must exist in activity_home, or the setOnClickListener call for that card
        // throws a NullPointerException.
        CardView cardView = findViewById(R.id.satu);
        CardView cardView1 = findViewById(R.id.dua);
        CardView cardView2 = findViewById(R.id.tiga);
        CardView cardView3 = findViewById(R.id.empat);
        CardView cardView4 = findViewById(R.id.lima);
        CardView cardView5 = findViewById(R.id.enam);
        CardView cardView6 = findViewById(R.id.tujuh);
        CardView cardView7 = findViewById(R.id.delapan);
        CardView cardView8 = findViewById(R.id.sembilan);
        CardView cardView9 = findViewById(R.id.sepuluh);
        CardView cardView10 = findViewById(R.id.sebelas);
        CardView cardView11 = findViewById(R.id.Bio);

        v2_2.c().d(this, null);

        // Memuat iklan.
        q_2 hadapSinggungKtps = s_2.f.b;
        qx jahit = new qx();
        // The cast requires the object returned by d(this, false) to be a j0_2; anything else
        // throws a ClassCastException here.
        j0_2 singkatBuka = (j0_2) new l_2(hadapSinggungKtps, this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", jahit).d(this, false);
        try {
            // The listener must be registered before the loader is built from singkatBuka, so the
            // loader carries it.
            singkatBuka.T0(new n00(
                    nativeAd -> {
                    }));
        } catch (RemoteException e) {
            t3.l_2.h("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        // If building from singkatBuka fails, the catch block builds a loader from a fresh e3_2,
        // so adLoader is always assigned before loadAd runs.
        try {
            adLoader = new AdLoader(
                    this, singkatBuka.d());
        } catch (RemoteException e) {
            t3.l_2.e("Failed to build AdLoader.", e);
            e3_2 fallback = new e3_2();
            adLoader =
                    new AdLoader(this, new d3_2(fallback));
        }

        // Only one request is made, once per onCreate.
        adLoader.loadAd(new AdRequest.Builder().build());
        // Cards map in order: satu to HalamanActivity, dua to Halaman2Activity, and so on up to
        // sebelas for Halaman11Activity; Bio opens bioActivity.
        cardView.setOnClickListener(view -> {
            Intent singkat;
            Intent buka;
            singkat = new Intent(MainActivity.this, HalamanActivity.class);
            buka = singkat;
            startActivity(buka);
        });
        cardView1.setOnClickListener(view -> {
            Intent singkat;
            Intent buka;
            singkat = new Intent(MainActivity.this, Halaman2Activity.class);
            buka = singkat;
            startActivity(buka);
        });
        cardView2.setOnClickListener(view -> {
            Intent singkat;
            Intent buka;
            singkat = new Intent(MainActivity.this, Halaman3Activity.class);
            buka = singkat;
            startActivity(buka);
        });
        cardView3.setOnClickListener(view -> {
            Intent satu1;
            Intent buka;
            satu1 = new Intent(MainActivity.this, Halaman4Activity.class);
            buka = satu1;
            startActivity(buka);
        });
        cardView4.setOnClickListener(view -> {
            Intent singkat;
            Intent buka;
            singkat = new Intent(MainActivity.this, Halaman5Activity.class);
            buka = singkat;
            startActivity(buka);
        });
        cardView5.setOnClickListener(view -> {
            Intent dua1;
            Intent buka;
            dua1 = new Intent(MainActivity.this, Halaman6Activity.class);
            buka = dua1;
            startActivity(buka);
        });
        cardView6.setOnClickListener(view -> {
            Intent dua2;
            Intent buka;
            dua2 = new Intent(MainActivity.this, Halaman7Activity.class);
            buka = dua2;
            startActivity(buka);
        });
        cardView7.setOnClickListener(view -> {
            Intent dua3;
            Intent buka;
            dua3 = new Intent(MainActivity.this, Halaman8Activity.class);
            buka = dua3;
            startActivity(buka);
        });
        cardView8.setOnClickListener(view -> {
            Intent dua4;
            Intent buka;
            dua4 = new Intent(MainActivity.this, Halaman9Activity.class);
            buka = dua4;
            startActivity(buka);
        });
        cardView9.setOnClickListener(view -> {
            Intent dua5;
            Intent buka;
            dua5 = new Intent(MainActivity.this, Halaman10Activity.class);
            buka = dua5;
            startActivity(buka);
        });
        cardView10.setOnClickListener(view -> {
            Intent dua6;
            Intent buka;
            dua6 = new Intent(MainActivity.this, Halaman11Activity.class);
            buka = dua6;
            startActivity(buka);
        });
        cardView11.setOnClickListener(view -> {
            Intent singkat;
            Intent buka;
            singkat = new Intent(MainActivity.this, bioActivity.class);
            buka = singkat;
            startActivity(buka);
        });
    }
}
