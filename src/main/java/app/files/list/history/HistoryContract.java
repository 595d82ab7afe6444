/*
 * Holds the names that HistoryProvider's SQL and HistoryAdapter's column lookups both depend on.
 * They must stay equal to the CREATE TABLE statement in HistoryProvider.
 */
package app.files.list.history;

import android.net.Uri;

/**
 * Names of the history table and of the content URI that HistoryProvider serves it under.
 */
public final class HistoryContract {
    public static final String AUTHORITY = "com.dalsator.cvbuilder.resumemaker.cvmaker.free.history";
    public static final String PATH = "history";

    public static final class Entry {
        public static final Uri contentUri = Uri.parse("content://" + AUTHORITY + "/" + PATH);
        public static final String TABLE = "history";
        /**
         * CursorAdapter requires a column named _id.
         */
        public static final String ID = "_id";
        public static final String NAME = "name";
        public static final String PHOTO = "photo";
    }
}
