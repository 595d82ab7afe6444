/*
 * Lists saved history entries by loading a cursor of id, name and photo columns from a content URI
 * in the background and passing each result to one HistoryAdapter. onCreate creates the adapter
 * with no cursor and then starts loader 0. onLoadFinished swaps the loaded cursor in and
 * onLoaderReset swaps in null, so the adapter stops using a cursor once the loader releases it. A
 * banner container is filled separately through a posted runnable.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_history;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;

import d.c.a.a.j;
import d.d.b.a.a.i_2;
import app.files.list.history.AdContainerRunnable;
import app.files.list.history.HistoryAdapter;
import app.files.list.history.HistoryContract;
import app.files.list.history.HistoryInitListener;

public class cv_HistoryActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {

    public HistoryAdapter historyAdapter;
    public FrameLayout adContainer;
    public i_2 adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ListView listView = findViewById(R.id.list);

        j.a(this, new HistoryInitListener(this));

        adContainer = findViewById(R.id.ad_view_container);
        // Posting defers the runnable until the container is attached and onCreate has returned,
        // so it runs against a laid-out view.
        adContainer.post(new AdContainerRunnable(this));

        historyAdapter = new HistoryAdapter(this, null);

        listView.setAdapter(historyAdapter);
        // initLoader reuses an existing loader with id 0 across configuration changes instead of
        // starting a new query, and redelivers its last result if it has one.
        getLoaderManager().initLoader(0, null, this);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                historyAdapter.getItemId(position);
            }

        });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        String[] projection = {
                "_id",
                "name",
                "photo"};
        // No selection or sort order is given, so every row comes back in the provider's default
        // order.
        return new CursorLoader(this, HistoryContract.Entry.contentUri, projection, null, null, null);
    }


    @Override
    public void onLoadFinished(Loader loader, Object o) {
        updateCursor((Cursor) o);

    }

    @Override
    public void onLoaderReset(Loader loader) {
        historyAdapter.swapCursor(null);
    }

    public void updateCursor(Cursor cursor) {
        historyAdapter.swapCursor(cursor);
    }
}
