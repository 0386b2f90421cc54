/*
 * Launches whichever activity the manifest marks as the launcher, with the server TestApp
 * provides. It prints the server URL, the screen's class and its visible texts, then renders the
 * window to a PNG file.
 */
package air.com.musclemotion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start command (see README.md): launches the app's launcher activity from the manifest with
 * the stand-in server running, prints the texts the screen shows and saves it as
 * target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The started class follows the manifest's launcher entry, not any class named here.
        final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        final Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling lets posted startup and layout work finish before texts are read.
        ShadowLooper.idleMainLooper();
        System.out.println("Server: " + TestApp.server().baseUrl());
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : Screens.visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        final View root = activity.getWindow().getDecorView();
        // The window is measured and laid out at exactly 1080 by 1920, the size of the bitmap it
        // is drawn into; native graphics mode makes the drawing produce real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        final Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect; the target directory
            // must already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }
}
