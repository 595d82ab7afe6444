/*
 * Collects work entries as one growing text block stored in WorkPrefs under cvwork. On view
 * creation the saved block is shown in workSummary and copied into workBuffer. The add button
 * appends the title and detail to that buffer, saves the whole buffer, refreshes the summary from
 * storage and empties the inputs. The clear button writes an empty block and rebuilds the buffer
 * from storage, so later adds start from it.
 */
package app.cv.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.preferences.WorkPrefs;
import app.util.StringUtils;

import androidx.fragment.app.Fragment;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

public class WorkFragment extends Fragment {

    public EditText workField, detailField;
    public TextView workSummary;
    public Button addButton;
    public WorkPrefs storage;
    /**
     * In-memory copy of the stored block. Every add appends here and then overwrites cvwork with
     * the full buffer, so it must stay in step with storage.
     */
    public StringBuffer workBuffer;
    public Button clearButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_projects_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        storage = new WorkPrefs(getActivity());
        addButton = view.findViewById(R.id.btnaddwork);

        workSummary = view.findViewById(R.id.txt_addwork);
        workField = view.findViewById(R.id.ed_work);
        detailField = view.findViewById(R.id.ed_workdetail);
//get saved data
        workSummary.setText(StringUtils.newBuilder("")
                .append(storage.getWork()).toString());
        workBuffer = new StringBuffer(StringUtils.newBuilder("")
                .append(storage.getWork().toString()).toString());
        addButton.setOnClickListener(view12 -> {
            // Both inputs must be non-empty; the first empty one gets an error and nothing is
            // saved.
            if (workField.getText().toString().isEmpty()) {
                workField.setError("add work");
                workField.setFocusable(true);
            } else if (detailField.getText().toString().isEmpty()) {
                detailField.setError("add detail");
                detailField.setFocusable(true);
            } else {

                // For title A and detail B, these two appends add a newline, A, a newline, B and a
                // newline to the buffer.
                workBuffer.append(StringUtils.newBuilder("\n")
                        .append(workField.getText().toString())
                        .append("\n").toString());

                workBuffer.append(StringUtils.newBuilder("")
                        .append(detailField.getText().toString())
                        .append("\n").toString());
                storage.editor.putString("cvwork", StringUtils.newBuilder("")
                        .append(workBuffer).toString());
                storage.editor.commit();
                workSummary.setText(StringUtils.newBuilder("")
                        .append(storage.getWork().toString()).toString());
                detailField.setText("");
                workField.setText("");
            }
        });
        clearButton = view.findViewById(R.id.clearbtn);
        clearButton.setOnClickListener(view13 -> {
            storage.editor.putString("cvwork", "");
            storage.editor.commit();
            // The buffer is rebuilt from what storage now returns rather than simply emptied, so
            // it matches the cleared entry.
            workBuffer = new StringBuffer(StringUtils.newBuilder("")
                    .append(storage.getWork().toString()).toString());
            workSummary.setText("");
            detailField.setText("");
            workField.setText("");});
    }
}
