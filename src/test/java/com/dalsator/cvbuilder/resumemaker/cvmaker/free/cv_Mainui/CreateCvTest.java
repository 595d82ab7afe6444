/*
 * Tests cv_CreateCV2, which lays out the stored form data as a CV and saves it as a PDF or JPEG.
 * open seeds the two preference files: every text key gets its own name plus "!", and each
 * education section gets the given status with fixed years, name and grade. It then builds and
 * settles the activity. The tests read the laid-out views, drive the card strip with synthetic
 * touches, or press save and inspect the resulting files, launches and toasts. PdfShadow replaces
 * PdfDocument's natives, and reset clears the fill switch and the static interstitialAd.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.MyCollectionImageActivity;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.PdfShadow;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PdfShadow.class)
public class CreateCvTest {
    /**
     * The order matches the view ids in preview, which compares the two lists by position.
     */
    static final String[] KEYS = {"cvname", "cvaddress", "cvphone", "cvmail", "cvfield", "cvskills", "cvhobby", "cvlang", "cvaboutme", "cvwork"};
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        d.d.b.a.a.z.a.setFillForTest(false);
        cv_CreateCV2.interstitialAd = null;
    }

    /**
     * status needs four values, one each for school, college, uni and ms, or the loop throws
     * ArrayIndexOutOfBoundsException. Only the school title cvst is ever set.
     */
    private cv_CreateCV2 open(String... status) {
        Editor w = ctx.getSharedPreferences("cvmakerprefnbapps1", Context.MODE_PRIVATE).edit();
        for (String k : KEYS) w.putString(k, k + "!");
        // commit writes synchronously, so the values are in place before the activity reads them.
        w.commit();
        Editor s = ctx.getSharedPreferences("cvmakerprosp1", Context.MODE_PRIVATE).edit();
        String[] sec = {"cvschool", "cvclg", "cvuni", "cvms"};
        for (int i = 0; i < 4; i++)
            s.putString(sec[i] + "status", status[i]).putString(sec[i] + "startyear", "2010")
                    .putString(sec[i] + "endyear", "2014").putString(sec[i] + "name", "N" + i).putString(sec[i] + "grade", "A");
        s.putString("cvst", "T0").commit();
        cv_CreateCV2 a = Robolectric.buildActivity(cv_CreateCV2.class, new Intent(ctx, cv_CreateCV2.class)).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sends down, move and up events at one y. When upX equals x this is a tap, while a 90 px
     * shift makes it a drag.
     */
    private static void touch(View v, float x, float y, float upX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(obtain(t, t, ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(obtain(t, t + 20, ACTION_MOVE, upX, y, 0));
        v.dispatchTouchEvent(obtain(t, t + 50, ACTION_UP, upX, y, 0));
    }

    /**
     * listFiles returns null when the folder is missing. An empty array is returned instead, so
     * callers can assert a count of 0.
     */
    private static File[] files(File dir, String prefix) {
        File[] f = dir.listFiles((d, n) -> n.startsWith(prefix));
        return f == null ? new File[0] : f;
    }

    /** Saved values fill d_lyt1; sections follow their status; heading hides when all are "0". */
    @Test
    public void preview() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 7x5 PNG is stored as Base64 under userphoto in myprefs and must appear as a profile
        // bitmap 7 pixels wide.
        ctx.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("userphoto", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)).commit();
        // Only school has status "1". Its year line joins start and end with " to ", its text
        // reads "Completed T0 from N0 with A", and college stays GONE.
        cv_CreateCV2 a = open("1", "0", "0", "0");
        assertEquals(7, ((BitmapDrawable) a.profileImage.getDrawable()).getBitmap().getWidth());
        int[] ids = {R.id.txt_name, R.id.txtaddress, R.id.txt_phone, R.id.txt_mail, R.id.txt_field, R.id.txt_skills,
                R.id.txt_hobbyy, R.id.txt_lang, R.id.txt_ame, R.id.txt_cvwork};
        for (int i = 0; i < ids.length; i++) assertEquals(KEYS[i] + "!", text(a, ids[i]));
        assertEquals("2010 to 2014", text(a, R.id.txt_schoolyear));
        assertEquals("Completed T0 from N0 with A", text(a, R.id.txt_school));
        assertTrue(a.findViewById(R.id.lytscl).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.lytclg).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.textView6).getVisibility());
        // With every status "0", the heading textView6 becomes INVISIBLE rather than GONE.
        a = open("0", "0", "0", "0");
        assertEquals(View.GONE, a.findViewById(R.id.lytscl).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.textView6).getVisibility());
    }

    /** The row holds 31 cards; a tap on one, not a drag, puts it on the CV layout. */
    @Test
    public void cardTap() {
        cv_CreateCV2 a = open("1", "1", "1", "1");
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        assertEquals(31, rv.getAdapter().getItemCount());
        // The third child is targeted at its centre, computed from its bounds inside the
        // RecyclerView.
        View card = rv.getChildAt(2);
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        // The drag leaves cvLayout's plain ColorDrawable background. The tap sets card3, compared
        // by constant state because getDrawable returns a new instance each time.
        touch(rv, x, y, x + 90);
        assertTrue(cv_CreateCV2.cvLayout.getBackground() instanceof ColorDrawable);
        touch(rv, x, y, x);
        assertSame(a.getDrawable(R.drawable.card3).getConstantState(), cv_CreateCV2.cvLayout.getBackground().getConstantState());
    }

    /** Save PDF writes Cv*.pdf in Downloads/MyCv, a screen-wide page with the CV's aspect, and shares it as a PDF. */
    @Test
    public void savePdf() throws Exception {
        cv_CreateCV2 a = open("1", "0", "0", "0");
        File down = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // External storage is set to the parent of Downloads, so a path built as
        // storage/Download/MyCv lands where the test lists files.
        ShadowEnvironment.setExternalStorageDirectory(down.getParentFile().toPath());
        a.findViewById(R.id.img_savepdf).performClick();
        File[] pdf = files(new File(down, "MyCv"), "Cv");
        assertEquals(1, pdf.length);
        // The name must be Cv, then digits with an optional leading minus, then .pdf.
        assertTrue(pdf[0].getName().matches("Cv-?\\d+\\.pdf"));
        float w = a.getResources().getDisplayMetrics().widthPixels;
        View cv = cv_CreateCV2.cvLayout;
        // The PdfShadow body gives the page size: screen width, with height scaled by cvLayout's
        // aspect. A 480 px screen and a 400x800 layout give "%PDF 480x960".
        assertEquals("%PDF " + (int) w + "x" + (int) (w * cv.getHeight() / cv.getWidth()), new String(Files.readAllBytes(pdf[0].toPath())));
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        // The shared stream must be a content URI from this package's ".provider" authority.
        String uri = share.getParcelableExtra(Intent.EXTRA_STREAM).toString();
        assertTrue(uri.startsWith("content://" + a.getPackageName() + ".provider/"));
    }

    /** A failed write is told and stays; save image writes a decodable Card*.jpg, opens the collection and finishes. */
    @Test
    public void saveImage() throws IOException {
        cv_CreateCV2 a = open("1", "0", "0", "0");
        // A plain file named MyCV occupies the folder path, so the first save fails with a toast
        // and neither launches anything nor finishes.
        File blocker = new File(a.getExternalFilesDir(null), "MyCV");
        assertTrue(blocker.createNewFile());
        a.findViewById(R.id.img_saveimage).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something wrong: "));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertTrue(blocker.delete());
        a.findViewById(R.id.img_saveimage).performClick();
        checkSaved(a);
    }

    /** With an interstitial held, the click only shows it; the JPEG is written on dismissal. */
    @Test
    public void saveImageAfterAd() {
        d.d.b.a.a.z.a.setFillForTest(true);
        cv_CreateCV2 a = open("1", "0", "0", "0");
        d.d.b.a.a.z.a ad = cv_CreateCV2.interstitialAd;
        boolean[] shown = {false};
        // The probe's d runs when the click shows the ad. At that moment no Card file may exist
        // and the activity must still be open, which proves the save waits. It then forwards to
        // the held ad so the flow continues.
        d.d.b.a.a.z.a probe = new d.d.b.a.a.z.a() {
            @Override
            public void d(Activity act) {
                assertEquals(0, files(new File(a.getExternalFilesDir(null), "MyCV"), "Card").length);
                assertFalse(a.isFinishing());
                shown[0] = true;
                ad.d(act);
            }
        };
        cv_CreateCV2.interstitialAd = probe;
        a.findViewById(R.id.img_saveimage).performClick();
        assertTrue(shown[0]);
        checkSaved(a);
        shadowOf(getMainLooper()).idle();
        // After the idle, interstitialAd is no longer the probe, so a new instance was stored.
        assertNotSame(probe, cv_CreateCV2.interstitialAd);
    }

    /**
     * Checks the end state of a good save: one CardN.jpg in MyCV that decodes, exactly one
     * MyCollectionImageActivity launch, the activity finishing, and the success toast.
     */
    private static void checkSaved(cv_CreateCV2 a) {
        File[] jpg = files(new File(a.getExternalFilesDir(null), "MyCV"), "Card");
        assertEquals(1, jpg.length);
        assertTrue(jpg[0].getName().matches("Card\\d+\\.jpg"));
        // By default Robolectric decodes any bytes. Turning that off makes decodeFile return null
        // for data that is not a real image, so the width check means something.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        assertTrue(BitmapFactory.decodeFile(jpg[0].getPath()).getWidth() > 0);
        assertEquals(MyCollectionImageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
        assertEquals("cv has been Created", ShadowToast.getTextOfLatestToast());
    }
}
