/*
 * Mirrors collegeNameEdit into the fragment's AppStatusPrefs. Each change overwrites the stored
 * value, and each edit ends with the caret at the end, even after typing in the middle of the
 * text.
 */
package app.cv.forms;

import android.text.Editable;
import android.text.TextWatcher;

import app.preferences.AppStatusPrefs;
import app.util.StringUtils;

/**
 * Saves the college name under "cvclgname" on every edit and keeps the caret at the end.
 */
public class CollegeNameWatcher implements TextWatcher {
    public final CvFormFragment formFragment;

    public CollegeNameWatcher(CvFormFragment fragment) {
        this.formFragment = fragment;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // charSequence is the field's whole text, not only the changed span. statusPrefs is read
        // on every call, so it must be set before the first edit arrives.
        AppStatusPrefs prefs = formFragment.statusPrefs;
        // commit writes synchronously once per keystroke.
        prefs.editor.putString("cvclgname", StringUtils.concatSequence("", charSequence));
        prefs.editor.commit();
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.formFragment.collegeNameEdit.setSelection(editable.length());
    }
}
