/*
 * Shows one skills text box whose contents live in WorkPrefs under cvskills. onViewCreated builds
 * the storage, loads the saved text into the field, and then adds a watcher that writes the whole
 * text on every change and keeps the cursor at the end. The clear button empties both the field
 * and the stored value.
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

public class SkillsFragment extends Fragment {
    public EditText  skillsField;
    public WorkPrefs storage;
    public Button clearButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_skilss_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        storage = new WorkPrefs(getActivity());
        skillsField = view.findViewById(R.id.ed_skills);

        StringBuilder builder = StringUtils.newBuilder("");
        // Loading happens before the watcher is attached, so any text this puts into the field is
        // not written straight back to storage.
        StringUtils.setTextFromPrefs(storage.sharedPreferences, "cvskills", "", builder, skillsField);

        skillsField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full text replaces the stored value on each change and is committed right
                // away, so the entry never lags behind the field.
                String value = StringUtils.concat("", s);
                storage.editor.putString("cvskills", value);
                storage.editor.commit();
            }
            @Override
            public void afterTextChanged(Editable s) {
                skillsField.setSelection(s.length());
            }
        });

        clearButton = view.findViewById(R.id.clearbtn);
        clearButton.setOnClickListener(view1 -> {
            // setText fires the watcher, which stores the empty text; the put and commit that
            // follow store it again explicitly.
            skillsField.setText("");
            storage.editor.putString("cvskills", "");
            storage.editor.commit();});
    }
}
