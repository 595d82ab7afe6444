/*
 * Edits one free-text hobby field backed by the "cvhobby" key of WorkPrefs. onViewCreated fills
 * the field from storage, then attaches a watcher that writes and commits the whole text on every
 * change. The clear button empties both the field and the stored value. prefs is created first
 * because the watcher and the button both use its editor.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.preferences.WorkPrefs;
import app.util.StringUtils;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

public class HobbyFragment extends Fragment {

    public EditText hobbyEdit;

    public Button clearButton;
    public WorkPrefs prefs;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_hobby_, container, false);
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        prefs = new WorkPrefs(getActivity());

        hobbyEdit=view.findViewById(R.id.ed_hobby);

        StringBuilder builder = StringUtils.newBuilder("");
        // This runs before the watcher is attached, so any text it puts in the field is not
        // written back by that watcher.
        StringUtils.setTextFromPrefs(prefs.sharedPreferences, "cvhobby", "", builder, hobbyEdit);

        hobbyEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                   // commit() writes synchronously on each change, so the stored value tracks the
                   // field keystroke by keystroke.
                   prefs.editor.putString("cvhobby", StringUtils.concatSequence("", s));
                   prefs.editor.commit();

            }


            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable editable) {

                // Moves the cursor to the end after each change, for example to 5 for "chess".
                // This also runs after setText, so clearing the field puts the cursor at 0.
                hobbyEdit.setSelection(editable.length());
            }
        });

        clearButton=view.findViewById(R.id.clearbtn);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            // setText fires the watcher above, so the empty string also reaches "cvhobby" through
            // that path.
            hobbyEdit.setText("");
            prefs.editor.putString("cvhobby", "");
            prefs.editor.commit();

            }
        });
    }


   }
