/*
 * Handles the result of a picker launched for PersonalInfoFragment. On RESULT_OK it shows the
 * chosen image in photoView and reads the view's drawing cache back as a bitmap. It then encodes
 * the bitmap as PNG and then Base64, and stores the text under "userphoto" in the "myprefs"
 * preferences. Any other result code leaves the view and the stored photo unchanged.
 */
package app.cv.forms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.ByteArrayOutputStream;

public final class PhotoPickCallback implements ActivityResultCallback<ActivityResult> {
    public final PersonalInfoFragment fragment;

    public PhotoPickCallback(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {

            Uri imageUri;
            Intent data;
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                data = activityResult.getData();
                // The picked image is taken as the Uri carried in the returned Intent's data.
                imageUri = data.getData();
                fragment. photoView.setImageURI(imageUri);
                fragment.  photoView.buildDrawingCache();
                // The bitmap comes from the view, not the file, so the stored image is what
                // photoView rendered at its current size and scaling.
                Bitmap bitmap = fragment.photoView.getDrawingCache();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream); // 100 Best Quality
                byte[] byte_array = stream.toByteArray();
                // Encoding byte array into Base64
                String encoded = Base64.encodeToString(byte_array, Base64.DEFAULT);

                SharedPreferences sharedPrefs = fragment.getContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("userphoto", encoded);
                // commit() writes synchronously, so the photo is stored before this callback
                // returns.
                editor.commit();

            }

        }
}
