/*
 * Keeps the college grade stored as the user edits it. onTextChanged writes the whole text under
 * cvclggrade through the fragment's statusPrefs editor and commits, and afterTextChanged moves the
 * cursor to the end.
 */
package app.cv.forms;

import android.text.Editable;
import android.text.TextWatcher;

import app.preferences.AppStatusPrefs;
import app.util.StringUtils;

public class CollegeGradeWatcher implements TextWatcher{

	public final CvFormFragment fragment;

	public CollegeGradeWatcher(CvFormFragment formFragment) {
		this.fragment = formFragment;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Fetched from the fragment on every change rather than held by the watcher.
		AppStatusPrefs prefs = fragment.statusPrefs;
		String value = StringUtils.concat("", s);
		prefs.editor.putString("cvclggrade", value);
		prefs.editor.commit();
	}

	public void afterTextChanged(Editable s) {
//set the cursor to the last position
		fragment.collegeGradeField.setSelection(s.length());

	}
}
