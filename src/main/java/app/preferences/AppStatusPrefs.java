/*
 * Reads four status strings from one private preferences file, each returning "0" when its key has
 * never been written.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class  AppStatusPrefs {

    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public AppStatusPrefs(Context cntx)
    {
        sharedPreferences = cntx.getSharedPreferences("cvmakerprosp1", Context.MODE_PRIVATE);
        // Created once and exposed to callers; changes made through it reach the file only after
        // the caller commits or applies them.
        editor = sharedPreferences.edit();
    }

    public String getUniversityStatus()
    {
        return this.sharedPreferences.getString("cvunistatus","0");
    }
    public String getCollegeStatus()
    {
        return this.sharedPreferences.getString("cvclgstatus","0");
    }

    public String getSchoolStatus()
    {
        return this.sharedPreferences.getString("cvschoolstatus","0");
    }

    public String getMsStatus()
    {
        return this.sharedPreferences.getString("cvmsstatus","0");
    }
}
