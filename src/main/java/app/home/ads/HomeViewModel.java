package app.home.ads;

import c.o.b0;
import c.o.s;

/**
 * Holds a single message whose text is fixed at construction.
 */
public class HomeViewModel extends b0 {

    public s<String> message;

    public HomeViewModel() {
        message = new s<>();
        message.g("This is home fragment");
    }
}
