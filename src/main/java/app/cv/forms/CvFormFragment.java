/*
 * Loads each education field and section checkbox from AppStatusPrefs when the view is created,
 * and writes every later change straight back under the same key. onViewCreated must build
 * statusPrefs first, since status, load and every watcher read it. Each text field is filled by
 * load and then gets one of two watchers: a FieldWatcher added through watched, or a separate
 * watcher class that receives this whole fragment.
 */
package app.cv.forms;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import app.preferences.AppStatusPrefs;
import app.util.StringUtils;

import androidx.fragment.app.Fragment;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

/**
 * Education form: school, college, university and masters. Each section has a status, "1" shown
 * on the CV or "0" hidden, and its years, title, name and grade, all kept in AppStatusPrefs under
 * the keys that cv_CreateCV2 reads.
 */
public class CvFormFragment extends Fragment {
    /**
     * Shared by the checkbox listeners and every watcher. Its editor is shared too, so each put is
     * followed by its own commit.
     */
    public AppStatusPrefs statusPrefs;
    public EditText schoolStartYearField, schoolEndYearField, schoolTitleField, schoolNameField, schoolGradeEdit;
    /**
     * The separate college watcher classes read these fields in afterTextChanged. Each field is
     * therefore assigned before its watcher is added, which the assign-then-attach order in
     * onViewCreated keeps.
     */
    public EditText collegeStartYearField, collegeEndYearField, collegeTitleEdit, collegeNameEdit, collegeGradeField;
    public EditText universityStartYearField, universityEndYearField, universityTitleField, universityNameField, universityGradeField;
    public EditText msStartYearField, msEndYearField, msTitleField, msNameField, msGradeField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_education, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Built again each time the view is created. It must exist before status and load run,
        // since both read sharedPreferences through it.
        statusPrefs = new AppStatusPrefs(getActivity());
        status(view, R.id.chk_school, "cvschoolstatus");
        status(view, R.id.chk_college, "cvclgstatus");
        status(view, R.id.chk_uni, "cvunistatus");
        status(view, R.id.chk_ms, "cvmsstatus");

        // Each field is filled before its watcher is attached, so the load is not written back.
        schoolStartYearField = watched(view, R.id.ed_school_start, "cvschoolstartyear");
        schoolEndYearField = watched(view, R.id.ed_school_end, "cvschoolendyear");
        schoolTitleField = watched(view, R.id.ed_school_title, "cvst");
        schoolNameField = watched(view, R.id.ed_school_name, "cvschoolname");
        // School grade, all five college fields and the university start year, title and name use
        // a separate watcher class that takes the whole fragment instead of FieldWatcher.
        schoolGradeEdit = load(view, R.id.ed_school_grade, "cvschoolgrade");
        schoolGradeEdit.addTextChangedListener(new SchoolGradeWatcher(this));

        collegeStartYearField = load(view, R.id.ed_college_start, "cvclgstartyear");
        collegeStartYearField.addTextChangedListener(new CollegeStartYearWatcher(this));
        collegeEndYearField = load(view, R.id.ed_college_end, "cvclgendyear");
        collegeEndYearField.addTextChangedListener(new CollegeEndYearWatcher(this));
        collegeTitleEdit = load(view, R.id.ed_college_title, "cvct");
        collegeTitleEdit.addTextChangedListener(new CollegeTitleWatcher(this));
        collegeNameEdit = load(view, R.id.ed_college_name, "cvclgname");
        collegeNameEdit.addTextChangedListener(new CollegeNameWatcher(this));
        collegeGradeField = load(view, R.id.ed_college_grade, "cvclggrade");
        collegeGradeField.addTextChangedListener(new CollegeGradeWatcher(this));

        universityStartYearField = load(view, R.id.ed_uni_start, "cvunistartyear");
        universityStartYearField.addTextChangedListener(new UniversityStartYearWatcher(this));
        // University end year and grade go through FieldWatcher, so the university section uses
        // both kinds of watcher. Both kinds store under the key that load read.
        universityEndYearField = watched(view, R.id.ed_uni_end, "cvuniendyear");
        universityTitleField = load(view, R.id.ed_uni_title, "cvut");
        universityTitleField.addTextChangedListener(new UniversityTitleWatcher(this));
        universityNameField = load(view, R.id.ed_uni_name, "cvuniname");
        universityNameField.addTextChangedListener(new UniversityNameWatcher(this));
        universityGradeField = watched(view, R.id.ed_uni_grade, "cvunigrade");

        msStartYearField = watched(view, R.id.ed_ms_start, "cvmsstartyear");
        msEndYearField = watched(view, R.id.ed_ms_end, "cvmsendyear");
        msTitleField = watched(view, R.id.ed_ms_title, "cvmt");
        msNameField = watched(view, R.id.ed_ms_name, "cvmsname");
        msGradeField = watched(view, R.id.ed_ms_grade, "cvmsgrade");
    }

    /**
     * A checked box stores "1" under key, an unchecked one "0".
     */
    public void status(View view, int id, String key) {
        // Any stored value other than "0" checks the box, and a missing key counts as "0". The box
        // is set before its listener exists, so loading never triggers a write.
        CheckBox box = view.findViewById(id);
        box.setChecked(!statusPrefs.sharedPreferences.getString(key, "0").equals("0"));
        box.setOnCheckedChangeListener((button, checked) -> {
            statusPrefs.editor.putString(key, checked ? "1" : "0");
            statusPrefs.editor.commit();
        });
    }

    public EditText load(View view, int id, String key) {
        EditText field = view.findViewById(id);
        // A missing key loads as the empty string. No listener is attached yet, so this setText
        // stores nothing.
        field.setText(statusPrefs.sharedPreferences.getString(key, ""));
        return field;
    }

    public EditText watched(View view, int id, String key) {
        // Binds FieldWatcher to the same field and key that load used, so the value is read and
        // written under one key. The field is returned for the caller to keep in its member.
        EditText field = load(view, id, key);
        field.addTextChangedListener(new FieldWatcher(field, key));
        return field;
    }

    /**
     * Saves one field under its key on every edit and keeps the caret at the end, like the
     * watcher classes beside this one.
     */
    public class FieldWatcher implements TextWatcher {
        /**
         * Kept per instance, so afterTextChanged moves the caret in this exact field without
         * needing a fragment member, unlike the separate watcher classes.
         */
        public final EditText field;
        public final String key;

        public FieldWatcher(EditText field, String key) {
            this.field = field;
            this.key = key;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * As an inner class it reaches the outer fragment's statusPrefs. s holds the field's whole
         * text, so each call overwrites the key's earlier value.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            statusPrefs.editor.putString(key, StringUtils.concatSequence("", s));
            statusPrefs.editor.commit();
        }

        public void afterTextChanged(Editable s) {
            field.setSelection(s.length());
        }
    }
}
