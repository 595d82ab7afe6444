/*
 * Opens the Room database, reads every CV row at once on the UI thread and shows them in rv_files
 * through FileListAdapter. The adapter also receives the database.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.database.Database;

import app.files.list.FileListAdapter;

import java.util.ArrayList;

/**
 * The saved-CV list: every row of the CV table, through FileListAdapter.
 */
public class MyCollectionImageActivity extends AppCompatActivity {
    public static final String DATABASE_NAME = "cvmaker.db";

    public Database database;
    public FileListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        database = Room.databaseBuilder(this, Database.class, DATABASE_NAME)
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        // The rows are copied into a new ArrayList before being handed to the adapter.
        adapter = new FileListAdapter(this, new ArrayList<>(database.getCvDao().getAll()), database);
        RecyclerView list = findViewById(R.id.rv_files);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
