package app.database;

import android.database.Cursor;

import app.model.TemplateModel;
import c.s.i_2;
import c.s.k;
import c.s.m;
import c.s.o.b_2;
import c.u.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and deletes rows of the CvMakerDb table through db. Every SQL string this class runs is
 * written here.
 */
public final class CvMakerDaoImpl implements CvMakerDao {
    public final i_2 db;

    public final m deleteStatement;

    public CvMakerDaoImpl(final i_2 db) {
        this.db = db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The single ? placeholder is bound by position 1 in deleteById.
        this.deleteStatement = new m(db) {
            @Override
            public String c() {
                return "DELETE FROM CvMakerDb WHERE id = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Deletes the row whose id matches. An id that matches no row deletes nothing.
     */
    @Override
    public void deleteById(final int id) {
        db.b();
        final f_2 stmt = deleteStatement.a();
        // Parameter positions start at 1, matching the only placeholder.
        stmt.L(1, id);
        db.a();
        db.g();
        // db.l() runs only if stmt.o() returns normally. db.h() in finally runs either way, so a
        // throwing delete still reaches it.
        try {
            stmt.o();
            db.l();
        } finally {
            db.h();
            // Release the shared statement if it is the cached one
            if (stmt == deleteStatement.c_4) {
                deleteStatement.a.set(false);
            }
        }
    }

    /**
     * Returns every row as a TemplateModel, in the order the query yields them. An empty table
     * gives an empty list, never null.
     */
    @Override
    public List<TemplateModel> getAll() {
        final String _sql = "SELECT * FROM CvMakerDb";
        final k _statement = k.k(_sql, 0);
        db.b();
        final Cursor _cursor = b_2.b(db, _statement, false, null);
        try {
            // Each column position is computed once before the loop rather than per row. The names
            // must match the table's columns as written, including "Path" and "ID".
            final int _cursorIndexOfDesignNo = c.q.v.f_2.g(_cursor, "designNo");
            final int _cursorIndexOfName = c.q.v.f_2.g(_cursor, "name");
            final int _cursorIndexOfAddress = c.q.v.f_2.g(_cursor, "address");
            final int _cursorIndexOfPhoneNo = c.q.v.f_2.g(_cursor, "phoneNo");
            final int _cursorIndexOfMail = c.q.v.f_2.g(_cursor, "mail");
            final int _cursorIndexOfDateOfBirth = c.q.v.f_2.g(_cursor, "dateofbirth");
            final int _cursorIndexOfSkills = c.q.v.f_2.g(_cursor, "skills");
            final int _cursorIndexOfInterest = c.q.v.f_2.g(_cursor, "interest");
            final int _cursorIndexOfLanguages = c.q.v.f_2.g(_cursor, "languages");
            final int _cursorIndexOfAboutMe = c.q.v.f_2.g(_cursor, "aboutme");
            final int _cursorIndexOfEducation = c.q.v.f_2.g(_cursor, "education");
            final int _cursorIndexOfWorkExperience = c.q.v.f_2.g(_cursor, "workexperience");
            final int _cursorIndexOfHighlights = c.q.v.f_2.g(_cursor, "highlights");
            final int _cursorIndexOfPath = c.q.v.f_2.g(_cursor, "Path");
            final int _cursorIndexOfProfession = c.q.v.f_2.g(_cursor, "profession");
            final int _cursorIndexOfId = c.q.v.f_2.g(_cursor, "ID");
            // Sized to the row count so the list does not grow while it fills.
            final List<TemplateModel> _result = new ArrayList<TemplateModel>(_cursor.getCount());
            // Each nullable column is checked with isNull first, so a NULL designNo stays null
            // instead of being read as an int.
            while (_cursor.moveToNext()) {
                final Integer _tmpDesignNo;
                if (_cursor.isNull(_cursorIndexOfDesignNo)) {
                    _tmpDesignNo = null;
                } else {
                    _tmpDesignNo = _cursor.getInt(_cursorIndexOfDesignNo);
                }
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
                // id is not a constructor argument, so it is set after construction and read
                // without a NULL check.
                final TemplateModel _item = new TemplateModel(_tmpDesignNo,_tmpName,_tmpAddress,_tmpPhoneNo,_tmpMail,_tmpDateOfBirth,_tmpSkills,_tmpInterest,_tmpLanguages,_tmpAboutMe,_tmpEducation,_tmpWorkExperience,_tmpHighlights,_tmpPath,_tmpProfession);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.u();
        }
    }
}
