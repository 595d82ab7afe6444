/*
 * Kotlin callback that starts the received Intent through the fragment's imagePicker with no
 * launch options, returning Unit as Function1 requires.
 */
package app.cv.forms;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImageResultHandler implements Function1<Intent, Unit> {

	public final PersonalInfoFragment fragment;

	public ImageResultHandler(PersonalInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Unit invoke(Intent it) {

		fragment.imagePicker.launch(it, null);

		return Unit.INSTANCE;
	}
}
