// Stand-in for the mutable live data the app names c.o.s: an androidx MutableLiveData, g sets the value.
package c.o;

import androidx.lifecycle.MutableLiveData;

public class s<T> extends MutableLiveData<T> {
    public void g(T value) {
        setValue(value);
    }
}
