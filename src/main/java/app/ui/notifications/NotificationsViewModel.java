package app.ui.notifications;

import c.o.b0;
import c.o.s;

/**
 * Holds a single message whose text is fixed at construction.
 */
public class NotificationsViewModel extends b0 {

    public s<String> message;

    public NotificationsViewModel() {
        message = new s<>();
        message.g("This is notifications fragment");
    }
}
