/*
 * Implements a callback interface with an empty handler and ignores the fragment passed to its
 * constructor.
 */
package app.dashboard.ads;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.dashboard.DashboardFragment;

public class DashboardAdListener implements d.d.b.a.a.x.c_2 {
    public DashboardAdListener(DashboardFragment dashboardFragment){

    }
    @Override
    public void a(d.d.b.a.a.x.b_2 status) {

    }
}
