package com.dalsator.cvbuilder.resumemaker.cvmaker.free.database;

import app.database.CvMakerDao;

import c.s.i_2;

/**
 * The database declaration with its CvMakerDao accessor. Database_Impl supplies the table setup.
 */
public abstract class Database extends i_2 {

    public abstract CvMakerDao getCvDao();

}
