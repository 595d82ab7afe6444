/*
 * Saves the university name from CvFormFragment on every edit. The full text is put under
 * cvuniname in the fragment's statusPrefs and committed, and the cursor is then moved past the
 * last character.
 */
package app.cv.forms;

import android.text.Editable;
import android.text.TextWatcher;

import app.preferences.AppStatusPrefs;
import app.util.StringUtils;

public class UniversityNameWatcher implements TextWatcher{

	public final CvFormFragment fragment;

	public UniversityNameWatcher(CvFormFragment formFragment) {
		this.fragment = formFragment;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		AppStatusPrefs prefs = fragment.statusPrefs;
		String value = StringUtils.concat("", s);
		prefs.editor.putString("cvuniname", value);
		prefs.editor.commit();
	}

	/**
	 * A name of 10 characters puts the cursor at index 10.
	 */
	public void afterTextChanged(Editable s) {
//set the cursor to the last position
		fragment.universityNameField.setSelection(s.length());

	}
}
