/*
 * Shows the about-me text box backed by WorkPrefs under cvaboutme. When the view is created,
 * storage is built from the activity and the saved text is loaded. A watcher then saves the full
 * text on every change and places the cursor at the end, and the clear button blanks both the
 * field and the stored entry.
 */
package app.cv.forms;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.preferences.WorkPrefs;
import app.util.StringUtils;

import androidx.fragment.app.Fragment;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

public class ObjectiveFragment extends Fragment {
    public EditText  aboutField;
    public WorkPrefs storage;
    public Button clearButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_objective_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Built again on each view creation; the watcher and the click handler read this field
        // when they run, not when they are made.
        storage = new WorkPrefs(getActivity());
        aboutField = view.findViewById(R.id.ed_aboutme);

        StringBuilder builder = StringUtils.newBuilder("");
        // This runs before the watcher is added, so restoring the saved text does not pass through
        // the watcher and is not written straight back.
        StringUtils.setTextFromPrefs(storage.sharedPreferences, "cvaboutme", "", builder, aboutField);

        aboutField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = StringUtils.concat("", s);
                storage.editor.putString("cvaboutme", value);
                storage.editor.commit();
            }
            @Override
            public void afterTextChanged(Editable s) {
//set the cursor to the last position
                aboutField.setSelection(s.length());
            }
        });

        clearButton =view.findViewById(R.id.clearbtn);
        clearButton.setOnClickListener(view15 -> {
            // setText fires the watcher, which already stores the empty text; the put and commit
            // that follow store it again explicitly.
            aboutField.setText("");
            storage.editor.putString("cvaboutme", "");
            storage.editor.commit();});
    }
}
