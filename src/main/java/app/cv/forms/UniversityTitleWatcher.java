/*
 * Keeps "cvut" in step with universityTitleField. CvFormFragment loads the field from that key
 * before adding this watcher, so only user edits reach onTextChanged.
 */
package app.cv.forms;

import android.text.Editable;
import android.text.TextWatcher;

import app.preferences.AppStatusPrefs;
import app.util.StringUtils;

/**
 * Stores the universityTitleField text in the fragment's AppStatusPrefs under "cvut", committing on every
 * change.
 */
public class UniversityTitleWatcher implements TextWatcher{

	public final CvFormFragment fragment;

	public UniversityTitleWatcher(CvFormFragment formFragment) {
		this.fragment = formFragment;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// statusPrefs is read on every call. s holds the field's whole text, not only the changed
		// span, and the put overwrites any earlier value under "cvut".
		AppStatusPrefs prefs = fragment.statusPrefs;
		String value = StringUtils.concat("", s);
		prefs.editor.putString("cvut", value);
		prefs.editor.commit();
	}

	/**
	 * universityTitleField must already be set on the fragment when the first edit arrives here.
	 */
	public void afterTextChanged(Editable s) {
//set the cursor to the last position
		fragment.universityTitleField.setSelection(s.length());

	}
}
