/*
 * Stores the college start year from CvFormFragment on each edit, putting the complete text under
 * cvclgstartyear and committing immediately. Once the edit is applied, the cursor goes to the end
 * of the text.
 */
package app.cv.forms;

import android.text.Editable;
import android.text.TextWatcher;

import app.preferences.AppStatusPrefs;
import app.util.StringUtils;

public class CollegeStartYearWatcher implements TextWatcher{

	public final CvFormFragment fragment;

	public CollegeStartYearWatcher(CvFormFragment formFragment) {
		this.fragment = formFragment;
	}

	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		AppStatusPrefs prefs = fragment.statusPrefs;
		String value = StringUtils.concat("", s);
		prefs.editor.putString("cvclgstartyear", value);
		prefs.editor.commit();
	}

	/**
	 * With the text 2015 the cursor goes to position 4.
	 */
	public void afterTextChanged(Editable s) {
		//set the cursor to the last position
		fragment.collegeStartYearField.setSelection(s.length());

	}
}
