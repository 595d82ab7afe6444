/*
 * Shows the personal-details form: six text fields saved to WorkPrefs under cvname, cvfield,
 * cvaddress, cvphone, cvmail and cvlang, plus a photo view. onViewCreated first restores each
 * field from storage, then wires a photo click handler and one watcher per field that writes the
 * full text on every change. The photo click builds a chooser dialog whose listener holds an
 * ImageResultHandler, which starts an Intent through imagePicker; that launch's result goes to
 * PhotoPickCallback. The clear button resets the photo, the stored photo entry and all six fields.
 */
package app.cv.forms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.preferences.WorkPrefs;
import app.util.StringUtils;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

public class PersonalInfoFragment extends Fragment {

    /**
     * The six form inputs, bound in onViewCreated, each paired with its own preference key; they
     * stay null until the view exists.
     */
    public EditText nameField, fieldField, addressField, phoneField, mailField, languagesField;
    public Button clearButton;
    /**
     * Created anew in onViewCreated; the watchers and click handlers read this field when an event
     * arrives, so they use the instance from the latest view creation.
     */
    public WorkPrefs storage;
    /**
     * Clickable image that both shows the photo and opens the chooser; clearing resets it to the
     * user drawable.
     */
    public ImageView photoView;
    /**
     * Assigned in the constructor and launched by ImageResultHandler; results of that launch are
     * handed to PhotoPickCallback.
     */
    public ActivityResultLauncher<Intent> imagePicker;

    /**
     * The image launcher is set up here because registration is only allowed before the fragment
     * is created. Moving this into onViewCreated would throw IllegalStateException.
     */
    public PersonalInfoFragment() {
        // register the launcher for the picked image before the fragment is created
        PhotoPickCallback callback = new PhotoPickCallback(this);
        // The registration runs once the fragment is attached; ImageResultHandler launches
        // through it.
        imagePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personalinfo_, container, false);
    }

    /**
     * Order matters here: storage and every view are bound first, saved text is loaded next, and
     * only then are the watchers added, so restoring text does not flow through them and get
     * written back.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // A new WorkPrefs is built from the host activity each time the view is created.
        storage = new WorkPrefs(getActivity());

        nameField = view.findViewById(R.id.ed_name);
        photoView = view.findViewById(R.id.btnimg);
        fieldField = view.findViewById(R.id.ed_field);
        addressField = view.findViewById(R.id.ed_address);
        phoneField = view.findViewById(R.id.ed_phone);
        mailField = view.findViewById(R.id.ed_mail);
        languagesField = view.findViewById(R.id.ed_languages);

//get saved data
        StringBuilder nameText = StringUtils.newBuilder("");
        // Each pair loads the saved value for one key into its field. The key must equal the one
        // the matching watcher below writes, for example cvname for nameField, or entered text
        // would not come back.
        StringUtils.setTextFromPrefs(storage.sharedPreferences, "cvname", "", nameText, nameField);
        StringBuilder fieldText = StringUtils.newBuilder("");
        StringUtils.setTextFromPrefs(storage.sharedPreferences, "cvfield", "", fieldText, fieldField);
        StringBuilder addressText = StringUtils.newBuilder("");
        StringUtils.setTextFromPrefs(storage.sharedPreferences, "cvaddress", "", addressText, addressField);
        StringBuilder phoneText = StringUtils.newBuilder("");
        StringUtils.setTextFromPrefs(storage.sharedPreferences, "cvphone", "", phoneText, phoneField);
        StringBuilder mailText = StringUtils.newBuilder("");
        StringUtils.setTextFromPrefs(storage.sharedPreferences, "cvmail", "", mailText, mailField);
        StringBuilder languagesText = StringUtils.newBuilder("");
        StringUtils.setTextFromPrefs(storage.sharedPreferences, "cvlang", "", languagesText, languagesField);


        // Each tap builds a new picker from the current activity and a new ImageResultHandler
        // bound to this fragment, so nothing carries over between taps.
        photoView.setOnClickListener(view1 -> {
            // requireActivity throws IllegalStateException when the fragment is not attached,
            // instead of passing null on to the picker.
            FragmentActivity activity = requireActivity();
            d.c.a.a.e_2 picker = new d.c.a.a.e_2(activity);
            picker.d_4 = true;
            picker.e = true;
            picker.f_4 = 512;
            picker.g = 512;
            picker.h = true;
            // onResult starts any Intent it is given through imagePicker, so the launch goes
            // through the launcher registered in the constructor.
            ImageResultHandler onResult = new ImageResultHandler(PersonalInfoFragment.this);
            // let the user choose between camera and gallery
            if (picker.b == d.c.a.a.k.a.BOTH) {
                // A tap shows a dialog only when the picker's mode is BOTH; for any other mode
                // this handler builds the picker and returns without showing anything.
                Activity context = picker.a_3;
                // One listener built from the picker and onResult is shared by all four dialog
                // callbacks below: cancel, the negative button, the camera row and the gallery
                // row.
                d.c.a.a.d_2 listener = new d.c.a.a.d_2(picker, onResult);
                // Inflated with a null parent because the AlertDialog, not a view group, hosts it
                // through setView.
                View chooserView = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_choose_app, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(R.string.title_choose_image_provider);
                dialogBuilder.setView(chooserView);
                dialogBuilder.setOnCancelListener(new d.c.a.a.n.a(listener));
                dialogBuilder.setNegativeButton(R.string.action_cancel, new d.c.a.a.n.c_2(listener));
                // show() creates, displays and returns the dialog; the row click handlers need
                // that instance, so they are attached only after this call.
                AlertDialog dialog = dialogBuilder.show();
                chooserView.findViewById(R.id.lytCameraPick)
                        .setOnClickListener(new d.c.a.a.n.d_2(listener, dialog));
                chooserView.findViewById(R.id.lytGalleryPick)
                        .setOnClickListener(new d.c.a.a.n.b_2(listener, dialog));
            }

        });

        // Every keystroke writes the whole current text under cvname and commits, so storage
        // matches the field after each change. The five watchers below follow the same pattern
        // with their own keys.
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String value = StringUtils.concat("", s);
                storage.editor.putString("cvname", value);
                storage.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
//set the cursor to the last position
                nameField.setSelection(s.length());
            }
        });
        // Saves under cvfield. afterTextChanged puts the cursor after the last character, so for
        // text of length 7 the selection becomes 7.
        fieldField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = StringUtils.concat("", s);
                storage.editor.putString("cvfield", value);
                storage.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {

                fieldField.setSelection(s.length());

            }
        });
        // Saves under cvaddress, the key restored into addressField above.
        addressField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = StringUtils.concat("", s);
                storage.editor.putString("cvaddress", value);
                storage.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                addressField.setSelection(s.length());
            }
        });
        // Saves under cvphone; whatever is typed is stored as is, with no format check.
        phoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = StringUtils.concat("", s);
                storage.editor.putString("cvphone", value);
                storage.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {

                phoneField.setSelection(s.length());

            }
        });
        // Saves under cvmail; the text is stored as typed.
        mailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = StringUtils.concat("", s);
                storage.editor.putString("cvmail", value);
                storage.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                mailField.setSelection(s.length());
            }
        });
        // Saves under cvlang, matching the key restored into languagesField.
        languagesField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String value = StringUtils.concat("", s);
                storage.editor.putString("cvlang", value);
                storage.editor.commit();
            }

            @Override
            public void afterTextChanged(Editable s) {
                languagesField.setSelection(s.length());
            }
        });

        // Clearing resets the photo, the photo entry and all six fields, together with their
        // stored values.
        clearButton = view.findViewById(R.id.clearbtn);
        clearButton.setOnClickListener(view12 -> {
            // Shows the default user drawable in place of any chosen photo.
            photoView.setImageResource(R.drawable.user);
            // An empty "userphoto" means no photo to cv_CreateCV2.
            getContext().getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("userphoto", "").commit();
            // setText fires the name watcher, which already stores the empty text and moves the
            // cursor. The put and commit that follow write the same empty value again, and each
            // later field repeats this pair.
            nameField.setText("");
            storage.editor.putString("cvname", "");
            storage.editor.commit();
            fieldField.setText("");
            storage.editor.putString("cvfield", "");
            storage.editor.commit();
            addressField.setText("");
            storage.editor.putString("cvaddress", "");
            storage.editor.commit();
            phoneField.setText("");
            storage.editor.putString("cvphone", "");
            storage.editor.commit();
            mailField.setText("");
            storage.editor.putString("cvmail", "");
            storage.editor.commit();
            languagesField.setText("");
            storage.editor.putString("cvlang", "");
            storage.editor.commit();
        });
    }
}
