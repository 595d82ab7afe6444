/*
 * Runs the interface's two database operations through Room's helpers on a shared RoomDatabase.
 * Deletion reuses one shared prepared statement built in the constructor, binds the id and runs it
 * inside a transaction. Reading builds a fresh query, maps each cursor row to a TemplateModel and
 * always closes the cursor and releases the query afterwards. Both methods assert they are not on
 * the main thread, so callers must run them on a background thread unless the database allows
 * main-thread queries.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.TemplateModel;

import java.util.ArrayList;
import java.util.List;

public final class CvMakerDaoImpl implements CvMakerDao {
    public final RoomDatabase db;

    /**
     * Handed out by acquire and taken back by release; deleteById pairs every acquire with a
     * release in its finally block.
     */
    public final SharedSQLiteStatement deleteStatement;

    public CvMakerDaoImpl(final RoomDatabase db) {
        this.db = db;
        // The anonymous subclass only supplies the SQL; its single placeholder is filled by
        // bindLong at index 1 in deleteById.
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM CvMakerDb WHERE id = ?";
            }
        };
    }

    @Override
    public void deleteById(final int id) {
        // Checked before any work, so a call on the main thread throws before a statement is
        // acquired or bound.
        db.assertNotMainThread();
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        // SQLite parameter indexes start at 1, so index 1 is the only placeholder; for id 7 the
        // statement deletes the rows whose id is 7, and the int widens to long.
        stmt.bindLong(1, id);
        // Refuses to open a blocking transaction while a suspending transaction is active on this
        // database.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        // setTransactionSuccessful runs only if executeUpdateDelete returns normally.
        // endTransaction in finally runs either way, so a throwing delete still reaches it.
        try {
            // The affected-row count is discarded, so deleting an id that matches no row completes
            // without error.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Release the shared statement if it is the cached one
            deleteStatement.release(stmt);
        }
    }

    @Override
    public List<TemplateModel> getAll() {
        final String _sql = "SELECT * FROM CvMakerDb";
        // Zero arguments because the SQL has no placeholders; the query object is released in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotMainThread();
        // The false flag and null signal mean the cursor is used as returned, with no cancellation
        // support.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Every column index is resolved once before the loop; getColumnIndexOrThrow throws if
            // a column is missing, so a table lacking any of these sixteen columns fails here,
            // before any row is read.
            final int _cursorIndexOfDesignNo = CursorUtil.getColumnIndexOrThrow(_cursor, "designNo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
            final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateofbirth");
            final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
            final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
            final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
            final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutme");
            final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
            final int _cursorIndexOfWorkExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "workexperience");
            final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "Path");
            final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            // Presized to the row count; an empty table yields an empty list, never null.
            final List<TemplateModel> _result = new ArrayList<TemplateModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Read as a boxed Integer so a SQL NULL stays null instead of becoming 0.
                final Integer _tmpDesignNo;
                if (_cursor.isNull(_cursorIndexOfDesignNo)) {
                    _tmpDesignNo = null;
                } else {
                    _tmpDesignNo = _cursor.getInt(_cursorIndexOfDesignNo);
                }
                // Every text column follows this pattern: SQL NULL becomes a Java null, otherwise
                // the stored string is used.
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpPhoneNo;
                if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
                    _tmpPhoneNo = null;
                } else {
                    _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
                }
                final String _tmpMail;
                if (_cursor.isNull(_cursorIndexOfMail)) {
                    _tmpMail = null;
                } else {
                    _tmpMail = _cursor.getString(_cursorIndexOfMail);
                }
                final String _tmpDateOfBirth;
                if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                    _tmpDateOfBirth = null;
                } else {
                    _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
                }
                final String _tmpSkills;
                if (_cursor.isNull(_cursorIndexOfSkills)) {
                    _tmpSkills = null;
                } else {
                    _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
                }
                final String _tmpInterest;
                if (_cursor.isNull(_cursorIndexOfInterest)) {
                    _tmpInterest = null;
                } else {
                    _tmpInterest = _cursor.getString(_cursorIndexOfInterest);
                }
                final String _tmpLanguages;
                if (_cursor.isNull(_cursorIndexOfLanguages)) {
                    _tmpLanguages = null;
                } else {
                    _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
                }
                final String _tmpAboutMe;
                if (_cursor.isNull(_cursorIndexOfAboutMe)) {
                    _tmpAboutMe = null;
                } else {
                    _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
                }
                final String _tmpEducation;
                if (_cursor.isNull(_cursorIndexOfEducation)) {
                    _tmpEducation = null;
                } else {
                    _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
                }
                final String _tmpWorkExperience;
                if (_cursor.isNull(_cursorIndexOfWorkExperience)) {
                    _tmpWorkExperience = null;
                } else {
                    _tmpWorkExperience = _cursor.getString(_cursorIndexOfWorkExperience);
                }
                final String _tmpHighlights;
                if (_cursor.isNull(_cursorIndexOfHighlights)) {
                    _tmpHighlights = null;
                } else {
                    _tmpHighlights = _cursor.getString(_cursorIndexOfHighlights);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final String _tmpProfession;
                if (_cursor.isNull(_cursorIndexOfProfession)) {
                    _tmpProfession = null;
                } else {
                    _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
                }
                // The constructor rejects null path and profession, so a row with NULL in either
                // column makes this call throw and getAll returns nothing.
                final TemplateModel _item = new TemplateModel(_tmpDesignNo,_tmpName,_tmpAddress,_tmpPhoneNo,_tmpMail,_tmpDateOfBirth,_tmpSkills,_tmpInterest,_tmpLanguages,_tmpAboutMe,_tmpEducation,_tmpWorkExperience,_tmpHighlights,_tmpPath,_tmpProfession);
                // Assigned after construction because the constructor takes no id parameter.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the query released on
            // every path.
            _cursor.close();
            _statement.release();
        }
    }
}
