package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Uses a different private file from AppStatusPrefs. getWork returns an empty string when cvwork
 * is unset.
 */
public class WorkPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public WorkPrefs(Context context) {

        prefs = context.getSharedPreferences("cvmakerprefnbapps1", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
    public String getWork()
    {
        return this.prefs.getString("cvwork","");
    }
}
