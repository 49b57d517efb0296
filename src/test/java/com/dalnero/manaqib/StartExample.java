/*
 * Finds the launcher activity from the package's launch intent instead of naming a class, builds
 * it, and advances the looper one second. It then builds whichever activity the splash started,
 * using the intent that was recorded. The w360dp-h800dp qualifier sets the window size of the
 * saved picture. If the splash starts nothing within that second, next is null and the second
 * build throws.
 */
package com.dalnero.manaqib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, with Robolectric as the app's host: opens the launcher activity, lets the splash's
 * second pass, prints which screen is then up and saves a picture of it as target/start.png.
 * Not a test; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class StartExample {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's launcher entry. Its component names the
        // class that the next line loads by reflection.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric records started intents but does not launch them, so the next screen is
        // built here from that intent.
        Activity screen = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen up: " + screen.getClass().getSimpleName()
                + (splash.isFinishing() ? " (the splash has finished)" : ""));

        View decor = screen.getWindow().getDecorView();
        // The bitmap is sized from the decor view after setup() and idle, once layout has applied
        // the qualifier's dimensions. A zero width or height would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The path is relative, so target/ is resolved against the working directory. That
        // directory must already exist, or FileOutputStream cannot open the file.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 is ignored for lossless PNG. try-with-resources closes the
            // stream even if compress fails.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getPath());
    }
}
