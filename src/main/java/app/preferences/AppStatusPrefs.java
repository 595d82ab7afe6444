package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads education status flags from the private file cvmakerprosp1. Each getter returns the string
 * "0" when its key has never been written.
 */
public class  AppStatusPrefs {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public AppStatusPrefs(Context cntx)
    {
        prefs = cntx.getSharedPreferences("cvmakerprosp1", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getUniversityStatus()
    {
        return this.prefs.getString("cvunistatus","0");
    }
    public String getCollegeStatus()
    {
        return this.prefs.getString("cvclgstatus","0");
    }

    public String getSchoolStatus()
    {
        return this.prefs.getString("cvschoolstatus","0");
    }

    public String getMsStatus()
    {
        return this.prefs.getString("cvmsstatus","0");
    }
}
