/*
 * Seeds two rows into the app's history content provider, opens the history screen and checks that
 * its list shows each row's name and photo in insertion order and that its ad container holds one
 * banner with the app's banner unit id. Rows reach the list only after setup returns, so the test
 * pumps the main looper until they appear.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_history;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import app.files.list.history.HistoryContract;
import d.d.b.a.a.i_2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics keeps real pixel data through the PNG encode in add and the activity's decode,
 * which the colour checks at pixel (0, 0) depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest {
    /**
     * Inserts one row whose photo is the Base64 text of a 2x2 PNG filled with a single colour;
     * since PNG is lossless and every pixel is the same, pixel (0, 0) of whatever the screen
     * decodes must equal color exactly.
     */
    static void add(String name, int color) {
        Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        ContentValues v = new ContentValues();
        v.put("name", name);
        v.put("photo", Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        RuntimeEnvironment.getApplication().getContentResolver().insert(HistoryContract.Entry.contentUri, v);
    }

    /** The loader lists every row's name and photo; the container holds one banner. */
    @Test
    public void listsHistory() throws Exception {
        add("Ann", Color.RED);
        add("Bob", Color.BLUE);
        cv_HistoryActivity h = Robolectric.buildActivity(cv_HistoryActivity.class).setup().get();
        ListView list = h.findViewById(R.id.list);
        // Waits at most 250 rounds of 20 ms, about 5 seconds, idling the main looper each round so
        // results posted from background loading get delivered; if the rows never come, the next
        // assert fails instead of the test hanging.
        for (int i = 0; i < 250 && list.getChildCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(2, list.getChildCount());
        String[] names = {"Ann", "Bob"};
        int[] colors = {Color.RED, Color.BLUE};
        // Index i pairs each child with the i-th add call, so the list must keep the provider's
        // insertion order: Ann with red, then Bob with blue.
        for (int i = 0; i < 2; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.txt_history_name)).getText().toString());
            ImageView photo = list.getChildAt(i).findViewById(R.id.img_history_photo);
            assertEquals(colors[i], ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0));
        }
        // adContainer is read directly, which works because the test shares the activity's
        // package.
        assertEquals(1, h.adContainer.getChildCount());
        assertEquals(h.getString(R.string.banner_ad_unit_id), ((i_2) h.adContainer.getChildAt(0)).getAdUnitId());
    }
}
