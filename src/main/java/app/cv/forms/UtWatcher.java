package app.cv.forms;

import android.text.Editable;
import android.text.TextWatcher;

import app.preferences.AppStatusPrefs;
import app.util.StringUtils;

/**
 * Stores the utField text in the fragment's AppStatusPrefs under "cvut", committing on every
 * change.
 */
public class UtWatcher implements TextWatcher{

	public final CvFormFragment fragment;

	public UtWatcher(CvFormFragment formFragment) {
		this.fragment = formFragment;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		AppStatusPrefs prefs = fragment.statusPrefs;
		String value = StringUtils.concat("", s);
		prefs.editor.putString("cvut", value);
		prefs.editor.commit();
	}

	/**
	 * utField must already be set on the fragment when the first edit arrives here.
	 */
	public void afterTextChanged(Editable s) {
//set the cursor to the last position
		fragment.utField.setSelection(s.length());

	}
}
