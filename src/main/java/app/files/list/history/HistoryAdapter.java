/*
 * newView only inflates history_item; bindView fills it. Recycled views therefore get fresh text
 * and image on every bind.
 */
package app.files.list.history;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

/**
 * One row per history entry: its name and its photo, kept as Base64 image text.
 */
public class HistoryAdapter extends CursorAdapter {

    public HistoryAdapter(Context context, Cursor cursor) {
        // Flags 0 turns off both auto-requery and the content observer, so changed data shows only
        // after a new cursor is swapped in.
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView name = view.findViewById(R.id.txt_history_name);
        ImageView photo = view.findViewById(R.id.img_history_photo);
        // getColumnIndexOrThrow throws if the query's projection left out the name or photo
        // column.
        name.setText(cursor.getString(cursor.getColumnIndexOrThrow(HistoryContract.Entry.NAME)));
        String photoText = cursor.getString(cursor.getColumnIndexOrThrow(HistoryContract.Entry.PHOTO));
        // A null photo becomes an empty string and so zero bytes. decodeByteArray then returns
        // null, and the image view is cleared.
        byte[] bytes = Base64.decode(photoText == null ? "" : photoText, Base64.DEFAULT);
        photo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
