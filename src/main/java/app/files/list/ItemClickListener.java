/*
 * Reads the tapped row's file whole into memory and starts cv_Viewsavedcvs with those bytes. The
 * row is found by the position given when the listener was made.
 */
package app.files.list;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_Viewsavedcvs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Opens the saved CV of one row in cv_Viewsavedcvs, handing over the file's bytes under "img".
 */
public class ItemClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;

    public ItemClickListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        File file = new File(adapter.files.get(position).path);
        try {
            Intent intent = new Intent(adapter.context, cv_Viewsavedcvs.class);
            // The activity starts only after the read succeeds. If the read throws, the catch
            // shows a short toast naming the file and nothing opens.
            intent.putExtra("img", Files.readAllBytes(file.toPath()));
            adapter.context.startActivity(intent);
        } catch (IOException e) {
            Toast.makeText(adapter.context, "Cannot open " + file.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
