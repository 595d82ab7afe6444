/*
 * Reads one work string from its own private preferences file, returning an empty string when the
 * key is absent; the exposed editor lets callers write it.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class WorkPrefs {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public WorkPrefs(Context context) {

        sharedPreferences = context.getSharedPreferences("cvmakerprefnbapps1", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
    public String getWork()
    {
        return this.sharedPreferences.getString("cvwork","");
    }
}
