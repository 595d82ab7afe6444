package com.dalsator.cvbuilder.resumemaker.cvmaker.free.database;

import android.content.Context;

import app.database.CvMakerDao;
import app.database.CvMakerDaoImpl;

import c.s.h_2;
import c.s.j;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Builds the database open helper. Its callbacks create the CvMakerDb and LetterMakerDb tables,
 * drop them, and check that both tables match the expected schema.
 */
public final class Database_Impl extends Database {
  public volatile CvMakerDao _dao;

  @Override
  public c.u.a.c_2 d(c.s.c_2 config) {
    final j _openCallback = new j(config, new j.a(2) {
      @Override
      public void a(c.u.a.b_2 _db) {
        // Each table is created only if it is missing. The columns and NOT NULL flags here must
        // match the expected schema built further down, or that check fails.
        _db.l("CREATE TABLE IF NOT EXISTS `CvMakerDb` (`designNo` INTEGER, `name` TEXT, `address` TEXT, `phoneNo` TEXT, `mail` TEXT, `dateofbirth` TEXT, `skills` TEXT, `interest` TEXT, `languages` TEXT, `aboutme` TEXT, `education` TEXT, `workexperience` TEXT, `highlights` TEXT, `Path` TEXT NOT NULL, `profession` TEXT NOT NULL, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.l("CREATE TABLE IF NOT EXISTS `LetterMakerDb` (`from` TEXT, `to` TEXT, `footer` TEXT, `body` TEXT, `path` TEXT, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash string is passed again after this callback. Keep the two values equal
        // whenever the schema changes.
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e73a0ced4f0cddef9d1c15a50f26a04d')");
      }

      @Override
      public void b(c.u.a.b_2 _db) {
        // Only the two data tables are dropped. room_master_table is kept.
        _db.l("DROP TABLE IF EXISTS `CvMakerDb`");
        _db.l("DROP TABLE IF EXISTS `LetterMakerDb`");
        if (Database_Impl.this.g != null) {
          int _size = Database_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            // requireNonNull only checks that no list entry is null. Nothing is called on the
            // entries here.
            Objects.requireNonNull(Database_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(c.u.a.b_2 _db) {
        if (Database_Impl.this.g != null) {
          int _size = Database_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(Database_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(c.u.a.b_2 _db) {
        // The opened database is stored before the entries below are called with it.
        Database_Impl.this.a_3 = _db;
        Database_Impl.this.i(_db);
        if (Database_Impl.this.g != null) {
          int _size = Database_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            Database_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(c.u.a.b_2 _db) {
      }

      @Override
      public void f(c.u.a.b_2 _db) {
        c.s.o.b_2.a(_db);
      }

      @Override
      public j.b_2 g(c.u.a.b_2 _db) {
        // Capacity 16 matches the sixteen columns. The third argument is true only for Path,
        // profession and ID, the NOT NULL columns, and the fourth is 1 only for ID, the primary
        // key.
        final HashMap<String, c.s.o.c_2.a> _columnsCvMakerDb = new HashMap<String, c.s.o.c_2.a>(16);
        _columnsCvMakerDb.put("designNo", new c.s.o.c_2.a("designNo", "INTEGER", false, 0, null, 1));
        _columnsCvMakerDb.put("name", new c.s.o.c_2.a("name", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("address", new c.s.o.c_2.a("address", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("phoneNo", new c.s.o.c_2.a("phoneNo", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("mail", new c.s.o.c_2.a("mail", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("dateofbirth", new c.s.o.c_2.a("dateofbirth", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("skills", new c.s.o.c_2.a("skills", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("interest", new c.s.o.c_2.a("interest", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("languages", new c.s.o.c_2.a("languages", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("aboutme", new c.s.o.c_2.a("aboutme", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("education", new c.s.o.c_2.a("education", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("workexperience", new c.s.o.c_2.a("workexperience", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("highlights", new c.s.o.c_2.a("highlights", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("Path", new c.s.o.c_2.a("Path", "TEXT", true, 0, null, 1));
        _columnsCvMakerDb.put("profession", new c.s.o.c_2.a("profession", "TEXT", true, 0, null, 1));
        _columnsCvMakerDb.put("ID", new c.s.o.c_2.a("ID", "INTEGER", true, 1, null, 1));
        final HashSet<c.s.o.c_2.b_2> _foreignKeysCvMakerDb = new HashSet<c.s.o.c_2.b_2>(0);
        final HashSet<c.s.o.c_2.d_2> _indicesCvMakerDb = new HashSet<c.s.o.c_2.d_2>(0);
        final c.s.o.c_2 _infoCvMakerDb = new c.s.o.c_2("CvMakerDb", _columnsCvMakerDb, _foreignKeysCvMakerDb, _indicesCvMakerDb);
        final c.s.o.c_2 _existingCvMakerDb = c.s.o.c_2.a(_db, "CvMakerDb");
        // Returns at the first mismatch with the expected and found text. LetterMakerDb is not
        // checked when CvMakerDb already differs.
        if (! _infoCvMakerDb.equals(_existingCvMakerDb)) {
          return new j.b_2(false, "CvMakerDb(com.dalsator.cvbuilder.resumemaker.cvmaker.free.modelclass.templatemodelclass).\n"
                  + " Expected:\n" + _infoCvMakerDb + "\n"
                  + " Found:\n" + _existingCvMakerDb);
        }
        // Six columns. Here only ID is NOT NULL and the primary key, and path may be null, unlike
        // Path in CvMakerDb.
        final HashMap<String, c.s.o.c_2.a> _columnsLetterMakerDb = new HashMap<String, c.s.o.c_2.a>(6);
        _columnsLetterMakerDb.put("from", new c.s.o.c_2.a("from", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("to", new c.s.o.c_2.a("to", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("footer", new c.s.o.c_2.a("footer", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("body", new c.s.o.c_2.a("body", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("path", new c.s.o.c_2.a("path", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("ID", new c.s.o.c_2.a("ID", "INTEGER", true, 1, null, 1));
        final HashSet<c.s.o.c_2.b_2> _foreignKeysLetterMakerDb = new HashSet<c.s.o.c_2.b_2>(0);
        final HashSet<c.s.o.c_2.d_2> _indicesLetterMakerDb = new HashSet<c.s.o.c_2.d_2>(0);
        final c.s.o.c_2 _infoLetterMakerDb = new c.s.o.c_2("LetterMakerDb", _columnsLetterMakerDb, _foreignKeysLetterMakerDb, _indicesLetterMakerDb);
        final c.s.o.c_2 _existingLetterMakerDb = c.s.o.c_2.a(_db, "LetterMakerDb");
        if (! _infoLetterMakerDb.equals(_existingLetterMakerDb)) {
          return new j.b_2(false, "LetterMakerDb(com.dalsator.cvbuilder.resumemaker.cvmaker.free.modelclass.lettermodelclass).\n"
                  + " Expected:\n" + _infoLetterMakerDb + "\n"
                  + " Found:\n" + _existingLetterMakerDb);
        }
        return new j.b_2(true, null);
      }
    }, "e73a0ced4f0cddef9d1c15a50f26a04d", "6d22f9d994259425e5a6b7faafde35b7");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context throws before the helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.u.a.c_2.b_2 _sqliteConfig = new c.u.a.c_2.b_2(_context, _name, _openCallback, false);
    final c.u.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public h_2 c() {
    // There are no shadow tables or views. Only the two data tables are listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h_2(this, _shadowTablesMap, _viewTables, "CvMakerDb","LetterMakerDb");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CvMakerDao is registered with an empty list.
    _typeConvertersMap.put(CvMakerDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public CvMakerDao getCvDao() {
    // Lazy creation with double-checked locking. Because _dao is volatile, the unlocked read sees
    // a fully built instance, and the lock ensures only one CvMakerDaoImpl is ever created.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new CvMakerDaoImpl(this);
        }
        return _dao;
      }
    }
  }
}
