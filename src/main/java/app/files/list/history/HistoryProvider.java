/*
 * Opens history.db lazily: onCreate only builds the helper, and the table is created on the first
 * query or insert. query registers the returned cursor for the request URI, and insert notifies
 * that URI, so those cursors learn of new rows. delete and update always throw.
 */
package app.files.list.history;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Serves the history table (_id, name, photo as Base64 image text) under
 * HistoryContract.Entry.contentUri.
 */
public class HistoryProvider extends ContentProvider {
    public SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, photo TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is not examined. Any URI routed here queries the whole history table with the
        // caller's projection, selection and sort order.
        Cursor cursor = helper.getReadableDatabase().query(HistoryContract.Entry.TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(HistoryContract.Entry.TABLE, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // SQLite's insert returns -1 when the row is not added, and the returned URI then ends in
        // /-1.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public String getType(Uri uri) {
        // Returns the same directory type for every uri: the authority followed by ".history".
        return "vnd.android.cursor.dir/" + HistoryContract.AUTHORITY + "." + HistoryContract.PATH;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("History is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("History is read-only");
    }
}
