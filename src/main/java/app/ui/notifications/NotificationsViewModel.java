/*
 * Creates a MutableLiveData and sets its value in the constructor, so observers receive that text
 * as soon as they subscribe.
 */
package app.ui.notifications;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds a single message whose text is fixed at construction.
 */
public class NotificationsViewModel extends ViewModel {

    public MutableLiveData<String> message;

    public NotificationsViewModel() {
        message = new MutableLiveData<>();
        message.setValue("This is notifications fragment");
    }
}
