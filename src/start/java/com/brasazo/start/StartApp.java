/*
 * Boots the app from its splash screen in a Robolectric test with native graphics and follows it
 * to the next screen it starts. It waits for the ad unit to reach local storage. It then renders
 * that screen into a bitmap, writes it as a PNG and prints the route and the stored ad unit.
 */
package com.brasazo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brasazo.TestBackend;
import com.brasazo.activity.SplashActivity;
import com.brasazo.helper.StoreUserData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The start: the backend stand-in, then the app from SplashActivity under Robolectric; prints the screen that came up and saves a PNG of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper's clock by 5 seconds, so delayed work the splash posted
        // within that time runs and its next screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity shown = TestBackend.next(splash);
        StoreUserData store = new StoreUserData(shown);
        // The ad unit is stored only once the server's reply is handled, so the looper is run
        // until it appears.
        TestBackend.waitFor(() -> !store.getString("adId").isEmpty());
        View screen = shown.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on setup having laid the
        // decor view out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start/" + shown.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started: SplashActivity -> " + shown.getClass().getSimpleName() + "; ad unit from the server: "
                + store.getString("adId") + "; screen saved to " + png.getPath());
    }
}
