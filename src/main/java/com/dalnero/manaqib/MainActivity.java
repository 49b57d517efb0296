/*
 * Builds the home screen: it inflates activity_home, looks up twelve CardView tiles, starts a
 * native ad load, and then gives each tile a click listener that opens its own activity. Eleven
 * tiles open the numbered page activities, from HalamanActivity through Halaman11Activity, and the
 * Bio tile opens bioActivity. The ad work runs in a fixed order: a listener is attached to the
 * builder, the builder produces an AdLoader, and only then is a request sent.
 */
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

public class MainActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Every id looked up here must exist in activity_home; a null card would make its
        // setOnClickListener call below throw.
        CardView satu = findViewById(R.id.satu);
        CardView dua = findViewById(R.id.dua);
        CardView tiga = findViewById(R.id.tiga);
        CardView empat = findViewById(R.id.empat);
        CardView lima = findViewById(R.id.lima);
        CardView enam = findViewById(R.id.enam);
        CardView tujuh = findViewById(R.id.tujuh);
        CardView delapan = findViewById(R.id.delapan);
        CardView sembilan = findViewById(R.id.sembilan);
        CardView sepuluh = findViewById(R.id.sepuluh);
        CardView sebelas = findViewById(R.id.sebelas);
        CardView bio = findViewById(R.id.Bio);

        v2_2.c().d(this, null);

        // Memuat iklan.
        q_2 client = s_2.f.b;
        qx adapterCreator = new qx();
        // The result of d is cast to j0_2 outside any try block, so a result of any other type
        // throws ClassCastException and onCreate stops before any tile gets a listener.
        j0_2 builder = (j0_2) new l_2(client, this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adapterCreator).d(this, false);
        try {
            // The listener must be registered before the loader is built from the builder, so the
            // loader carries it.
            builder.T0(new n00(
                    nativeAd -> {
                    }));
        } catch (RemoteException e) {
            // Only a log entry is written; execution goes on, and the loader below is still built,
            // just without this listener.
            t3.l_2.h("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        // If building from the builder fails, the catch block builds a loader from a fresh e3_2,
        // so adLoader is always assigned before loadAd runs.
        try {
            adLoader = new AdLoader(
                    this, builder.d());
        } catch (RemoteException e) {
            // The failure is logged and then replaced by the fallback loader, so the request below
            // is still sent.
            t3.l_2.e("Failed to build AdLoader.", e);
            adLoader =
                    new AdLoader(this, new d3_2(new e3_2()));
        }

        // Sent once per onCreate, so each time the activity is recreated, for example on rotation,
        // another request goes out.
        adLoader.loadAd(new AdRequest.Builder().build());
        // Each tap pushes a new activity on top; MainActivity is not finished, so Back returns to
        // this home screen.
        satu.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, HalamanActivity.class));
        });
        dua.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman2Activity.class));
        });
        tiga.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman3Activity.class));
        });
        empat.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman4Activity.class));
        });
        lima.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman5Activity.class));
        });
        enam.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman6Activity.class));
        });
        tujuh.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman7Activity.class));
        });
        delapan.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman8Activity.class));
        });
        sembilan.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman9Activity.class));
        });
        sepuluh.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman10Activity.class));
        });
        sebelas.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, Halaman11Activity.class));
        });
        bio.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, bioActivity.class));
        });
    }
}
