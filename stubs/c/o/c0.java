// Stand-in for the view model provider the app names c.o.c0: hands on to androidx ViewModelProvider.
package c.o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class c0 {
    private final ViewModelProvider provider;

    public c0(ViewModelStoreOwner owner) {
        provider = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory());
    }

    public <T extends ViewModel> T a(Class<T> cls) {
        return provider.get(cls);
    }
}
