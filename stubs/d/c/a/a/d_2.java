// Stand-in for the image picker's provider listener the app names d.c.a.a.d_2: turns the chosen
// provider into the picker Intent and hands it to onResult (nothing when cancelled).
package d.c.a.a;

import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class d_2 {
    private final Function1<Intent, Unit> onResult;

    public d_2(e_2 builder, Function1<Intent, Unit> onResult) {
        this.onResult = onResult;
    }

    public void a(d.c.a.a.k.a provider) {
        if (provider == d.c.a.a.k.a.CAMERA) {
            onResult.invoke(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        } else if (provider == d.c.a.a.k.a.GALLERY) {
            onResult.invoke(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        }
    }
}
