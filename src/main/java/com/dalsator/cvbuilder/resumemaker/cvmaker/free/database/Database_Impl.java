/*
 * Implements the Room database at schema version 2, with two tables: CvMakerDb for CV fields and
 * LetterMakerDb for letter fields. createOpenHelper sets up a RoomOpenHelper delegate that creates
 * and drops these tables and checks them against what is on disk, and the helper factory from the
 * configuration opens the file. The invalidation tracker watches the same two tables,
 * clearAllTables empties them together, and getCvDao builds one shared DAO on first use.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.CvMakerDao;
import app.database.CvMakerDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Database_Impl extends Database {
  /**
   * Volatile, so a DAO published by one thread inside getCvDao is seen fully built by other
   * threads that read it without the lock.
   */
  public volatile CvMakerDao _dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 given to the delegate is the schema version that Room compares with the stored one to
    // decide whether migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Path and profession are NOT NULL and ID is an autoincrement primary key; every other CV
        // column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CvMakerDb` (`designNo` INTEGER, `name` TEXT, `address` TEXT, `phoneNo` TEXT, `mail` TEXT, `dateofbirth` TEXT, `skills` TEXT, `interest` TEXT, `languages` TEXT, `aboutme` TEXT, `education` TEXT, `workexperience` TEXT, `highlights` TEXT, `Path` TEXT NOT NULL, `profession` TEXT NOT NULL, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LetterMakerDb` (`from` TEXT, `to` TEXT, `footer` TEXT, `body` TEXT, `path` TEXT, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The master row with id 42 stores the same identity hash as the first string passed to
        // RoomOpenHelper below; Room checks it on open to detect a schema that differs from this
        // code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e73a0ced4f0cddef9d1c15a50f26a04d')");
      }

      // Drops only the two entity tables and leaves room_master_table in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CvMakerDb`");
        _db.execSQL("DROP TABLE IF EXISTS `LetterMakerDb`");
        if (Database_Impl.this.mCallbacks != null) {
          int _size = Database_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(Database_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (Database_Impl.this.mCallbacks != null) {
          int _size = Database_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(Database_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set before any registered callback's
        // onOpen runs, so those callbacks see an initialized database.
        Database_Impl.this.mDatabase = _db;
        Database_Impl.this.internalInitInvalidationTracker(_db);
        if (Database_Impl.this.mCallbacks != null) {
          int _size = Database_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Database_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, type, not-null flag, primary-key position, default value and
        // origin; for example ID is not null at key position 1 and Path is not null at position 0,
        // which matches the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsCvMakerDb = new HashMap<String, TableInfo.Column>(16);
        _columnsCvMakerDb.put("designNo", new TableInfo.Column("designNo", "INTEGER", false, 0, null, 1));
        _columnsCvMakerDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("dateofbirth", new TableInfo.Column("dateofbirth", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("interest", new TableInfo.Column("interest", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("aboutme", new TableInfo.Column("aboutme", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("workexperience", new TableInfo.Column("workexperience", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("highlights", new TableInfo.Column("highlights", "TEXT", false, 0, null, 1));
        _columnsCvMakerDb.put("Path", new TableInfo.Column("Path", "TEXT", true, 0, null, 1));
        _columnsCvMakerDb.put("profession", new TableInfo.Column("profession", "TEXT", true, 0, null, 1));
        _columnsCvMakerDb.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCvMakerDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCvMakerDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCvMakerDb = new TableInfo("CvMakerDb", _columnsCvMakerDb, _foreignKeysCvMakerDb, _indicesCvMakerDb);
        final TableInfo _existingCvMakerDb = TableInfo.read(_db, "CvMakerDb");
        // The first table that differs ends the check, so LetterMakerDb is compared only when
        // CvMakerDb matches; the message shows both the expected and the found layout.
        if (! _infoCvMakerDb.equals(_existingCvMakerDb)) {
          return new RoomOpenHelper.ValidationResult(false, "CvMakerDb(com.dalsator.cvbuilder.resumemaker.cvmaker.free.modelclass.templatemodelclass).\n"
                  + " Expected:\n" + _infoCvMakerDb + "\n"
                  + " Found:\n" + _existingCvMakerDb);
        }
        final HashMap<String, TableInfo.Column> _columnsLetterMakerDb = new HashMap<String, TableInfo.Column>(6);
        _columnsLetterMakerDb.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsLetterMakerDb.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLetterMakerDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLetterMakerDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLetterMakerDb = new TableInfo("LetterMakerDb", _columnsLetterMakerDb, _foreignKeysLetterMakerDb, _indicesLetterMakerDb);
        final TableInfo _existingLetterMakerDb = TableInfo.read(_db, "LetterMakerDb");
        if (! _infoLetterMakerDb.equals(_existingLetterMakerDb)) {
          return new RoomOpenHelper.ValidationResult(false, "LetterMakerDb(com.dalsator.cvbuilder.resumemaker.cvmaker.free.modelclass.lettermodelclass).\n"
                  + " Expected:\n" + _infoLetterMakerDb + "\n"
                  + " Found:\n" + _existingLetterMakerDb);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e73a0ced4f0cddef9d1c15a50f26a04d", "6d22f9d994259425e5a6b7faafde35b7");
    // A null context throws IllegalArgumentException before the helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory builds the helper; the open callback above first runs when a
    // database is actually opened, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and only the two entity tables
    // are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CvMakerDb","LetterMakerDb");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO is registered with an empty list because it needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CvMakerDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /** Empties both tables in one transaction. */
  @Override
  public void clearAllTables() {
    // Getting the writable database may first open and create the file; if either DELETE fails,
    // setTransactionSuccessful is skipped, so endTransaction rolls back both.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try {
      _db.execSQL("DELETE FROM `CvMakerDb`");
      _db.execSQL("DELETE FROM `LetterMakerDb`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public CvMakerDao getCvDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second check inside the
    // lock stops two threads from each building a CvMakerDaoImpl.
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
