package app.dashboard.ads;

import c.o.b0;
import c.o.s;

/**
 * Holds a single message whose text is fixed at construction.
 */
public class DashboardViewModel extends b0 {

    public s<String> message;

    public DashboardViewModel() {
        message = new s<>();
        message.g("This is dashboard fragment");
    }

}
