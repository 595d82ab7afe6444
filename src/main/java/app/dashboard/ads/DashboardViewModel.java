/*
 * Holds one observable message string for the dashboard screen, set to a fixed text when the view
 * model is constructed.
 */
package app.dashboard.ads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    public MutableLiveData<String> message;

    public DashboardViewModel() {
        message = new MutableLiveData<>();
        message.setValue("This is dashboard fragment");
    }

}
