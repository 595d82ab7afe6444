/*
 * Drives Splash_Screen under Robolectric and advances the main looper by one second of virtual
 * time, so a start posted within that delay can run. It then builds the activity class named in
 * the captured intent. Every shown TextView of that screen is printed depth-first, and the decor
 * view is drawn into an ARGB bitmap written as PNG.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start command: launches Splash_Screen as the launcher does, lets its delay pass, prints the
 * screen that then shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // idleFor runs tasks posted with delays of up to one second. If the splash starts nothing
        // by then, getNextStartedActivity returns null and the next line throws.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Class<?> next = Class.forName(shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(next.asSubclass(Activity.class)).setup().get();
        shadowOf(getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("Showing: " + next.getSimpleName());
        printTexts(root);
        // createBitmap needs a width and height above zero, so the decor view must already be laid
        // out. The target directory must also exist for the file to be opened.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
