/*
 * Holds one observable message string for the home screen, set to a fixed text when the view model
 * is constructed.
 */
package app.home.ads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

    public MutableLiveData<String> message;

    public HomeViewModel() {
        message = new MutableLiveData<>();
        message.setValue("This is home fragment");
    }
}
