// Stand-in for the start-activity-for-result contract the app names c.a.e.f.c_2: an androidx
// ActivityResultContract whose result is a c.a.e.a.
package c.a.e.f;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public class c_2 extends ActivityResultContract<Intent, c.a.e.a> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public c.a.e.a parseResult(int resultCode, Intent data) {
        return new c.a.e.a(resultCode, data);
    }
}
