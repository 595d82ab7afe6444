/*
 * Listener for c_2 callbacks: a ignores the status, and the constructor keeps no activity.
 */
package app.files.list.history;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_history.cv_HistoryActivity;

public class HistoryInitListener implements d.d.b.a.a.x.c_2 {
    public HistoryInitListener(cv_HistoryActivity activity) {
    }

    @Override
    public void a(d.d.b.a.a.x.b_2 status) {
    }
}
