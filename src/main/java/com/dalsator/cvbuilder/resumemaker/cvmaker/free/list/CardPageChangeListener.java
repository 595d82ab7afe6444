/*
 * Feeds every touch on the card row to a GestureDetector. When the detector reports a completed
 * single tap, it asks the RecyclerView which card lies under that point and passes the card's
 * adapter position to CardSelectCallback.select. It never intercepts, so the RecyclerView still
 * scrolls on the same events.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.list;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.callbacks.CardSelectCallback;

/**
 * Turns a tap on a card of the row into CardSelectCallback.select with that card's position.
 * Scrolls and flings pass through to the RecyclerView.
 */
public class CardPageChangeListener implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;
    public final CardSelectCallback callback;
    public final GestureDetector gestureDetector;

    public CardPageChangeListener(Context context, RecyclerView recyclerView, CardSelectCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Only this callback returns true, so the detector reports true just for the up
                // event that ends a tap. Long presses and scrolls end without it and select
                // nothing.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Every event reaches the detector, so it sees the whole gesture and not only its end.
        if (gestureDetector.onTouchEvent(e)) {
            View card = rv.findChildViewUnder(e.getX(), e.getY());
            if (card != null) {
                callback.select(rv.getChildAdapterPosition(card));
            }
        }
        // onTouchEvent below stays empty because it is only called after an intercept returns
        // true.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
