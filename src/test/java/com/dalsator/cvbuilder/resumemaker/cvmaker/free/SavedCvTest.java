/*
 * Exercises the saved-CV list in MyCollectionImageActivity and the cv_Viewsavedcvs viewer against
 * a real Room database, app files and Robolectric's external storage. Rows are seeded with raw
 * SQL, so it is the list's own loading that gets checked. The viewer is always opened through
 * viewer, which mounts storage and passes PNG bytes under the "img" extra. PdfShadow replaces
 * PdfDocument's natives so a PDF save writes a checkable body, and tearDown clears the viewer's
 * static interstitialAd and the fill switch.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_Viewsavedcvs;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.database.Database;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PdfShadow.class)
public class SavedCvTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        cv_Viewsavedcvs.interstitialAd = null;
        d.d.b.a.a.z.a.setFillForTest(false);
    }

    /** The list shows both saved files; a tap opens the viewer with the file's bytes; Delete drops one row. */
    @Test
    public void listOpensAndDeletes() throws Exception {
        File[] files = {new File(context.getFilesDir(), "cv1.png"), new File(context.getFilesDir(), "cv2.png")};
        // This opens the same database name the activity uses, so the test can seed the rows it
        // shows and read them back afterwards. Main-thread queries are allowed because everything
        // runs on one thread.
        Database db = Room.databaseBuilder(context, Database.class, MyCollectionImageActivity.DATABASE_NAME)
                .allowMainThreadQueries().build();
        // The sizes 10 and 11 give the two files different bytes, so the byte comparison after the
        // tap proves the second row's file was sent.
        for (int i = 0; i < 2; i++) {
            Files.write(files[i].toPath(), png(10 + i));
            // execSQL goes around the DAO and fills only the Path and profession columns of
            // CvMakerDb.
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO CvMakerDb(Path,profession) VALUES(?,?)",
                    new Object[] {files[i].getPath(), "p"});
        }
        Activity activity = Robolectric.buildActivity(MyCollectionImageActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_files);
        // After the idle, both rows are laid out in insertion order, each showing the file name
        // and full path.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(files[i].getName(), text(list.getChildAt(i), R.id.tvName));
            assertEquals(files[i].getPath(), text(list.getChildAt(i), R.id.tvPath));
        }

        // The viewer gets the file's bytes in the "img" extra, not its path.
        list.getChildAt(1).findViewById(R.id.clickableItem).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(cv_Viewsavedcvs.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(Files.readAllBytes(files[1].toPath()), started.getByteArrayExtra("img"));

        // Delete must be the first popup item. The tap is made by calling the recorded click
        // listener directly.
        list.getChildAt(0).findViewById(R.id.ivDots).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem delete = menu.getMenu().getItem(0);
        assertEquals("Delete", delete.getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(delete);
        // After the idle the list shrinks to one row, and the database keeps only the second file,
        // so Delete removes both the row and its record.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals(files[1].getName(), text(list.getChildAt(0), R.id.tvName));
        assertEquals(1, db.getCvDao().getAll().size());
        assertEquals(files[1].getPath(), db.getCvDao().getAll().get(0).path);
        db.close();
    }

    /** The viewer shows the image; a failed image write is told; it saves an image that decodes and a PDF, then closes. */
    @Test
    public void viewerShowsAndSaves() throws Exception {
        cv_Viewsavedcvs activity = viewer();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.mainimg)).getDrawable()).getBitmap();
        // The 30-pixel PNG passed by viewer is decoded and shown at its own width.
        assertEquals(30, shown.getWidth());

        // A plain file at the folder's path stops the folder from being used, which forces the
        // failure toast. Deleting it lets the next save succeed.
        File blocker = new File(Environment.getExternalStorageDirectory(), "mycvcollection");
        assertTrue(blocker.createNewFile());
        activity.findViewById(R.id.img_saveimage).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something wrong: "));
        assertTrue(blocker.delete());
        activity.findViewById(R.id.img_saveimage).performClick();
        assertEquals("Saved to my cvs folder in Gallery!", ShadowToast.getTextOfLatestToast());
        File[] images = new File(Environment.getExternalStorageDirectory(), "mycvcollection").listFiles();
        assertEquals(1, images.length);
        byte[] bytes = Files.readAllBytes(images[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        View layout = activity.findViewById(R.id.mainlyt);
        // The saved image has mainlyt's measured size, so it is that layout which gets drawn.
        assertEquals(layout.getWidth() + "x" + layout.getHeight(), saved.getWidth() + "x" + saved.getHeight());

        activity.findViewById(R.id.img_savepdf).performClick();
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "my cvpdf folder").listFiles();
        assertEquals(1, pdfs.length);
        assertFalse(pdfs[0].getName().contains(":"));
        // With PdfShadow the body shows one page as wide as the screen, with its height scaled by
        // the layout's aspect. A 480 px screen and a 400x600 layout give "%PDF 480x720".
        float w = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals("%PDF " + (int) w + "x" + (int) (w * layout.getHeight() / layout.getWidth()), new String(Files.readAllBytes(pdfs[0].toPath())));
        assertFalse(activity.isFinishing());
        // The activity is still open right after the save and closes only after a delay, which
        // 1100 ms covers.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(activity.isFinishing());
    }

    /** With an interstitial held, the save runs on its dismissal, which asks for the next ad. */
    @Test
    public void viewerSavesAfterAd() throws Exception {
        // Fill is switched on before the viewer opens, so interstitialAd is set during creation.
        d.d.b.a.a.z.a.setFillForTest(true);
        cv_Viewsavedcvs activity = viewer();
        d.d.b.a.a.z.a ad = cv_Viewsavedcvs.interstitialAd;
        assertNotNull(ad);
        activity.findViewById(R.id.img_saveimage).performClick();
        // The image file exists as soon as the click returns. After the idle, the held ad must be
        // a different instance.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "mycvcollection").listFiles().length);
        shadowOf(getMainLooper()).idle();
        assertNotSame(ad, cv_Viewsavedcvs.interstitialAd);
    }

    /**
     * Storage is mounted first because the viewer writes there. The 30x30 PNG becomes the "img"
     * extra it displays.
     */
    private cv_Viewsavedcvs viewer() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(context, cv_Viewsavedcvs.class).putExtra("img", png(30));
        cv_Viewsavedcvs activity = Robolectric.buildActivity(cv_Viewsavedcvs.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Encodes a blank square ARGB bitmap with the given side as PNG. The quality value has no
     * effect for the lossless PNG format.
     */
    private static byte[] png(int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
