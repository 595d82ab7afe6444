/*
 * Declares the Room database that hands out the single CvMakerDao accessor.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.database;

import androidx.room.RoomDatabase;

import app.database.CvMakerDao;

public abstract class Database extends RoomDatabase {

    public abstract CvMakerDao getCvDao();

}
