package app.cv.forms;

import android.content.Intent;

/**
 * Hands the picked-image Intent to the launcher registered in PersonalInfoFragment's constructor.
 */
public class ImageResultHandler implements f.j.a.l {

	public final PersonalInfoFragment fragment;

	public ImageResultHandler(PersonalInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object f(Object o) {

		Intent it = (Intent) o;
		fragment.imagePicker.launch(it, null);

		return f.f_2.a;
	}
}
