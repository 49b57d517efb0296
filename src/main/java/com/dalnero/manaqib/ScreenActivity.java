/*
 * Shows the splash layout for one second, then opens MainActivity and finishes itself, so Back
 * from the home screen does not return here.
 */
package com.dalnero.manaqib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class ScreenActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        new Handler().postDelayed(
                () -> {
                    startActivity(new Intent(ScreenActivity.this, MainActivity.class));
                    finish();
                },
                1000);
    }
}
