/*
 * Its constructor stores nothing and its a method has an empty body, so creating one or calling a
 * changes no state.
 */
package app.cv.forms;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Informationactivities.cv_InfoMain_panelActivity;

/**
 * Ignores the activity it is given and the status it receives.
 */
public class InfoPanelAdListener   implements d.d.b.a.a.x.c_2 {
         public InfoPanelAdListener(cv_InfoMain_panelActivity activity) {
    }
         @Override
         public void    a(d.d.b.a.a.x.b_2 status) {

    }}
