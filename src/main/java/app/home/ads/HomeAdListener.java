/*
 * Implements a callback interface with an empty handler; the fragment given to the constructor is
 * not stored.
 */
package app.home.ads;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.home.HomeFragment;

public class HomeAdListener implements d.d.b.a.a.x.c_2 {
        public  HomeAdListener(HomeFragment homeFragment){

        }
    @Override
    public void a(d.d.b.a.a.x.b_2 status) {

    }
}
