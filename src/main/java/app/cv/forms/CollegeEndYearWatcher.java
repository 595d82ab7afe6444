/*
 * Saves the college end-year input of CvFormFragment while it is typed. Every change stores the
 * field's full text under cvclgendyear and commits at once, then the cursor is set after the last
 * character.
 */
package app.cv.forms;

import android.text.Editable;
import android.text.TextWatcher;

import app.preferences.AppStatusPrefs;
import app.util.StringUtils;

public class CollegeEndYearWatcher implements TextWatcher{

	public final CvFormFragment fragment;

	public CollegeEndYearWatcher(CvFormFragment formFragment) {
		this.fragment = formFragment;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		AppStatusPrefs prefs = fragment.statusPrefs;
		String value = StringUtils.concat("", s);
		prefs.editor.putString("cvclgendyear", value);
		prefs.editor.commit();
	}

	/**
	 * For a four-digit year such as 2019, the selection lands at index 4.
	 */
	public void afterTextChanged(Editable s) {
//set the cursor to the last position
		fragment.collegeEndYearField.setSelection(s.length());

	}
}
