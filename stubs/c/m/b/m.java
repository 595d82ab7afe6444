// Stand-in for the fragment base class the app names c.m.b.m: hands on to androidx Fragment.
package c.m.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;

public class m extends Fragment {
    /** An action deferred until the fragment attaches. */
    public interface e {
        void a();
    }

    /** Below 0 until attached, 0 once attached. */
    public int f_4 = -1;
    public final ArrayList<e> Z = new ArrayList<>();

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    public void g0(View view, Bundle state) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return Q(inflater, container, state);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        g0(view, state);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        f_4 = 0;
        for (e action : Z) action.a();
        Z.clear();
    }

    public FragmentActivity g() {
        return getActivity();
    }

    public Context l() {
        return getContext();
    }

    public String D(int id) {
        return getString(id);
    }

    public void x0(Intent intent) {
        startActivity(intent);
    }

    public s m0() {
        return (s) requireActivity();
    }
}
