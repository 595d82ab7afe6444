// Stand-in for the view model base the app names c.o.b0: an androidx ViewModel.
package c.o;

import androidx.lifecycle.ViewModel;

public abstract class b0 extends ViewModel {}
