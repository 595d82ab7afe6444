/*
 * Tests the data-entry panel cv_InfoMain_panelActivity, whose containers s1 to s6 each hold one
 * form fragment. Most checks follow one pattern. A test types into a form, opens a second panel
 * that reads the same SharedPreferences, and confirms the values were stored and reloaded, then
 * presses Clear. panel builds and settles a fresh activity and drops its start-up launches. reset
 * restores the fill switch, the static interstitialAd and AdState.isShowingAd after every test.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Informationactivities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.cv.forms.*;
import app.files.list.AdState;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_CreateCV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class FormPanelTest {

    @After
    public void reset() {
        d.d.b.a.a.z.a.setFillForTest(false);
        cv_InfoMain_panelActivity.interstitialAd = null;
        AdState.isShowingAd = false;
    }

    static cv_InfoMain_panelActivity panel() {
        cv_InfoMain_panelActivity a = Robolectric.buildActivity(cv_InfoMain_panelActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Activities started during creation are discarded, so assertStarted sees only launches
        // the test itself caused.
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    /**
     * Ids such as clearbtn repeat across forms, so the search is limited to one form's container.
     * A bare findViewById could return the same id from another form.
     */
    static <T extends View> T v(Activity a, int form, int id) {
        return a.findViewById(form).findViewById(id);
    }

    static SharedPreferences prefs(Activity a, String file) {
        return a.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Requires exactly one launch. The first read consumes it, and a second read must return null.
     */
    static void assertStarted(ShadowActivity s, Class<?> c) {
        assertEquals(c.getName(), s.getNextStartedActivity().getComponent().getClassName());
        assertNull(s.getNextStartedActivity());
    }

    /** Types into each field of a form, checks prefs, reload on a new panel, and Clear. */
    static void form(int form, int[] ids, String... keys) {
        Activity a = panel();
        // Values must already be in preferences once setText returns, since nothing else is
        // pressed before the second panel reads them.
        for (int i = 0; i < ids.length; i++) ((EditText) v(a, form, ids[i])).setText("v" + i);
        // The new panel checks both storage and reload. For example, the second id must read back
        // "v1", which is stored under keys[1].
        Activity b = panel();
        SharedPreferences p = prefs(b, "cvmakerprefnbapps1");
        for (int i = 0; i < ids.length; i++) {
            assertEquals("v" + i, p.getString(keys[i], null));
            assertEquals("v" + i, ((EditText) v(b, form, ids[i])).getText().toString());
        }
        // Clear must write empty strings rather than remove the keys, because getString with a
        // null default must return "".
        v(b, form, R.id.clearbtn).performClick();
        for (int i = 0; i < ids.length; i++) {
            assertEquals("", p.getString(keys[i], null));
            assertEquals("", ((EditText) v(b, form, ids[i])).getText().toString());
        }
    }

    /** Six forms, storage permission unless granted, Next with no ad and with a delivered interstitial. */
    @Test
    public void panelNext() {
        cv_InfoMain_panelActivity a = panel();
        FragmentManager fm = a.getSupportFragmentManager();
        int[] s = {R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5, R.id.s6};
        Class<?>[] f = {PersonalInfoFragment.class, SkillsFragment.class, HobbyFragment.class,
                ObjectiveFragment.class, WorkFragment.class, CvFormFragment.class};
        for (int i = 0; i < 6; i++) {
            assertTrue(f[i].isInstance(fm.findFragmentById(s[i])));
            assertTrue(fm.findFragmentById(s[i]).getView().isShown());
        }
        // Without the read permission, creation requests write and read storage with request code
        // 44.
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, req.requestedPermissions);
        assertEquals(44, req.requestCode);
        // With fill off, Next launches cv_CreateCV2 at once and leaves AdState.isShowingAd false.
        a.findViewById(R.id.btn_next).performClick();
        assertStarted(shadowOf(a), cv_CreateCV2.class);
        assertFalse(AdState.isShowingAd);

        // Granting only READ_EXTERNAL_STORAGE is enough for the new panel to skip the permission
        // request. Fill on makes it hold an interstitialAd.
        d.d.b.a.a.z.a.setFillForTest(true);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        a = panel();
        assertNull(shadowOf(a).getLastRequestedPermission());
        assertNotNull(cv_InfoMain_panelActivity.interstitialAd);
        a.findViewById(R.id.btn_next).performClick();
        // Next now sets AdState.isShowingAd and still launches cv_CreateCV2 exactly once.
        assertTrue(AdState.isShowingAd);
        assertStarted(shadowOf(a), cv_CreateCV2.class);
    }

    /** Personal fields save, reload and clear. */
    @Test
    public void personal() {
        // Keys pair with ids by position, so the order of both lists must match.
        form(R.id.s1, new int[]{R.id.ed_name, R.id.ed_field, R.id.ed_address, R.id.ed_phone, R.id.ed_mail,
                R.id.ed_languages}, "cvname", "cvfield", "cvaddress", "cvphone", "cvmail", "cvlang");
    }

    /** Photo tap shows the chooser, gallery launches a picker, a cancelled result stores nothing, an OK one is shown and stored; Clear resets it. */
    @Test
    public void photo() {
        cv_InfoMain_panelActivity a = panel();
        ImageView img = v(a, R.id.s1, R.id.btnimg);
        // The tap opens a chooser dialog. Picking the gallery closes it and starts an
        // ACTION_GET_CONTENT intent for any image type, waiting for a result.
        img.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.lytGalleryPick).performClick();
        assertFalse(d.isShowing());
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // An android.resource URI of card1 gives the picked result a known drawable to compare
        // against.
        Uri card = Uri.parse("android.resource://" + a.getPackageName() + "/" + R.drawable.card1);
        // A cancelled result must leave no userphoto key in myprefs at all.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertFalse(prefs(a, "myprefs").contains("userphoto"));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(card));
        // An OK result stores a non-empty string and shows card1 in the image view.
        assertFalse(prefs(a, "myprefs").getString("userphoto", "").isEmpty());
        assertEquals(R.drawable.card1, shadowOf(img.getDrawable()).getCreatedFromResId());
        // Clear on s1 puts back the user drawable and writes an empty userphoto.
        v(a, R.id.s1, R.id.clearbtn).performClick();
        assertEquals(R.drawable.user, shadowOf(img.getDrawable()).getCreatedFromResId());
        assertEquals("", prefs(a, "myprefs").getString("userphoto", null));
    }

    /** Skills. */
    @Test
    public void skills() {
        form(R.id.s2, new int[]{R.id.ed_skills}, "cvskills");
    }

    /** Hobbies. */
    @Test
    public void hobby() {
        form(R.id.s3, new int[]{R.id.ed_hobby}, "cvhobby");
    }

    /** Objective. */
    @Test
    public void objective() {
        form(R.id.s4, new int[]{R.id.ed_aboutme}, "cvaboutme");
    }

    /** Add checks title then detail, appends entries across reopen, shows them; Clear empties. */
    @Test
    public void work() {
        Activity a = panel();
        EditText t = v(a, R.id.s5, R.id.ed_work), d = v(a, R.id.s5, R.id.ed_workdetail);
        View add = v(a, R.id.s5, R.id.btnaddwork);
        SharedPreferences p = prefs(a, "cvmakerprefnbapps1");
        // The title is checked first. With only a detail, the title gets "add work". With only a
        // title, the detail gets "add detail". Neither click stores cvwork.
        d.setText("x");
        add.performClick();
        assertEquals("add work", t.getError().toString());
        d.setText("");
        t.setText("Dev");
        add.performClick();
        assertEquals("add detail", d.getError().toString());
        assertFalse(p.contains("cvwork"));
        // A valid add clears both inputs.
        d.setText("apps");
        add.performClick();
        assertEquals("", t.getText().toString() + d.getText());

        // Each entry is stored as a newline, the title, a newline, the detail and a newline. A new
        // panel shows the stored text in txt_addwork.
        a = panel();
        TextView sum = v(a, R.id.s5, R.id.txt_addwork);
        assertEquals("\nDev\napps\n", sum.getText().toString());
        ((EditText) v(a, R.id.s5, R.id.ed_work)).setText("QA");
        ((EditText) v(a, R.id.s5, R.id.ed_workdetail)).setText("tests");
        // This add on the reopened panel extends the value saved by the first panel instead of
        // replacing it. The two blocks are joined in order.
        v(a, R.id.s5, R.id.btnaddwork).performClick();
        assertEquals("\nDev\napps\n\nQA\ntests\n", p.getString("cvwork", null));
        assertEquals("\nDev\napps\n\nQA\ntests\n", sum.getText().toString());
        // Clear empties both the stored value and the summary.
        v(a, R.id.s5, R.id.clearbtn).performClick();
        assertEquals("", p.getString("cvwork", null));
        assertEquals("", sum.getText().toString());
    }

    /** Checked sections store status "1" and every field key, unchecked stays "0"; reopen shows them. */
    @Test
    public void education() {
        String[] sec = {"school", "college", "uni", "ms"};
        // The first key in each row is the section status, and the rest follow fld's order. So
        // keys[s][f + 1] belongs to fld[f]; for example, keys[0][3] "cvst" holds the school title.
        String[][] keys = {
                {"cvschoolstatus", "cvschoolstartyear", "cvschoolendyear", "cvst", "cvschoolname", "cvschoolgrade"},
                {"cvclgstatus", "cvclgstartyear", "cvclgendyear", "cvct", "cvclgname", "cvclggrade"},
                {"cvunistatus", "cvunistartyear", "cvuniendyear", "cvut", "cvuniname", "cvunigrade"},
                {"cvmsstatus", "cvmsstartyear", "cvmsendyear", "cvmt", "cvmsname", "cvmsgrade"}};
        String[] fld = {"start", "end", "title", "name", "grade"};
        Activity a = panel();
        for (int s = 0; s < 4; s++) {
            // College (s == 1) stays unchecked to show that an unchecked section keeps status "0"
            // while its fields are still stored.
            if (s != 1) ((CheckBox) view(a, "chk_" + sec[s])).performClick();
            for (int f = 0; f < 5; f++) ((EditText) view(a, "ed_" + sec[s] + "_" + fld[f])).setText(s + fld[f]);
        }
        Activity b = panel();
        SharedPreferences p = prefs(b, "cvmakerprosp1");
        for (int s = 0; s < 4; s++) {
            // A missing status reads as "0" through the default, so the college check passes
            // whether "0" was written or nothing was.
            assertEquals(s == 1 ? "0" : "1", p.getString(keys[s][0], "0"));
            assertEquals(s != 1, ((CheckBox) view(b, "chk_" + sec[s])).isChecked());
            for (int f = 0; f < 5; f++) {
                assertEquals(s + fld[f], p.getString(keys[s][f + 1], null));
                assertEquals(s + fld[f], ((EditText) view(b, "ed_" + sec[s] + "_" + fld[f])).getText().toString());
            }
        }
    }

    /**
     * Education ids are looked up by name at runtime inside the s6 form. For example, "chk_" +
     * "uni" resolves to R.id.chk_uni.
     */
    static View view(Activity a, String id) {
        return v(a, R.id.s6, a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }
}
