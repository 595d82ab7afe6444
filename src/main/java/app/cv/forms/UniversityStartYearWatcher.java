/*
 * Persists the university start year typed in CvFormFragment. Each change stores the entire text
 * under cvunistartyear via statusPrefs and commits right away, after which the cursor is placed at
 * the end.
 */
package app.cv.forms;

import android.text.Editable;
import android.text.TextWatcher;

import app.preferences.AppStatusPrefs;
import app.util.StringUtils;

public class UniversityStartYearWatcher implements TextWatcher{

	public final CvFormFragment fragment;

	public UniversityStartYearWatcher(CvFormFragment formFragment) {
		this.fragment = formFragment;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Read fresh from the fragment each time.
		AppStatusPrefs prefs = fragment.statusPrefs;
		String value = StringUtils.concat("", s);
		prefs.editor.putString("cvunistartyear", value);
		prefs.editor.commit();
	}

	public void afterTextChanged(Editable s) {
//set the cursor to the last position
		fragment.universityStartYearField.setSelection(s.length());

	}
}
