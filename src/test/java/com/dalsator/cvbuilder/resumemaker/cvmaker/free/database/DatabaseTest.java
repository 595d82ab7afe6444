/*
 * Checks the Room Database class and its CvMakerDao against real SQLite files in the app's
 * database directory. One test writes rows with raw SQL, bypassing the DAO, then checks that
 * getAll maps every column, NULLs included, to its TemplateModel field and that deleteById removes
 * only a matching row. The other plants a CvMakerDb table of a different layout and expects Room's
 * schema check to throw on first use. Both tests open their file through open, so they see the
 * settings the app uses.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.database;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.database.CvMakerDao;
import app.model.TemplateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The database path of this context is where Room looks for a bare file name, so the file
     * refusesOtherSchema creates by hand is the one open("old.db") finds.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Rows written with SQL come back with every column in its field, NULLs kept; deleteById removes only its row. */
    @Test
    public void readsAndDeletesRows() {
        Database db = open("t.db");
        // The column order here matches the order fields returns, so the bound values can be
        // compared to a mapped row as one list.
        String sql = "INSERT INTO CvMakerDb(designNo,name,address,phoneNo,mail,dateofbirth,skills,interest,"
                + "languages,aboutme,education,workexperience,highlights,Path,profession,ID) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // ID 5 marks this as the row deleteById removes later.
        Object[] full = {7, "n", "a", "p", "m", "d", "s", "i", "l", "ab", "e", "w", "h", "/x.png", "pr", 5};
        db.getOpenHelper().getWritableDatabase().execSQL(sql, full);
        // Only Path, profession and ID are set; the other thirteen columns stay NULL to check they
        // come back as null.
        db.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[] {null, null, null, null, null, null, null, null, null, null,
                null, null, null, "/y.png", "q", 9});
        CvMakerDao dao = db.getCvDao();
        // The asserts below expect ID 5 first and ID 9 second.
        List<TemplateModel> rows = dao.getAll();
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList(full), fields(rows.get(0)));
        assertEquals(Arrays.asList(null, null, null, null, null, null, null, null, null, null, null, null, null,
                "/y.png", "q", 9), fields(rows.get(1)));

        dao.deleteById(5);
        // No row has ID 42, so this call must leave the table unchanged and must not throw; only
        // row 9 may remain.
        dao.deleteById(42);
        rows = dao.getAll();
        assertEquals(1, rows.size());
        assertEquals(9, rows.get(0).id);
        db.close();
    }

    /** A CvMakerDb of another schema is refused on open, naming the table. */
    @Test
    public void refusesOtherSchema() {
        File file = context.getDatabasePath("old.db");
        // The databases directory may not exist before any database has been opened, and
        // openOrCreateDatabase fails without it.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE CvMakerDb (ID INTEGER PRIMARY KEY, Path TEXT)");
        // The refusal needs this version to equal the one Database declares; a different version
        // would let fallbackToDestructiveMigration drop and rebuild the table instead of failing.
        old.setVersion(2);
        old.close();
        try {
            // Room opens the file lazily, so this first query is what runs the schema check.
            open("old.db").getCvDao().getAll();
            fail();
        } catch (IllegalStateException e) {
            // (?s) lets .* cross line breaks, because Room prints the expected and found table
            // layouts on separate lines.
            assertTrue(e.getMessage(), e.getMessage().matches("(?s).*CvMakerDb.*Expected.*Found.*"));
        }
    }

    /** Opened as MyCollectionImageActivity opens it. */
    private Database open(String name) {
        // allowMainThreadQueries is needed because the tests call the DAO on the main thread,
        // where Room otherwise throws.
        return Room.databaseBuilder(context, Database.class, name)
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    private static List<Object> fields(TemplateModel r) {
        // Same order as the column list in readsAndDeletesRows, ending with path, profession and
        // id.
        return Arrays.asList(r.designNo, r.name, r.address, r.phoneNo, r.mail, r.dateOfBirth, r.skills,
                r.interest, r.languages, r.aboutMe, r.education, r.workExperience, r.highlights, r.path,
                r.profession, r.id);
    }
}
