/*
 * A LinearLayoutManager whose child layout pass catches any Exception thrown by the superclass,
 * prints its stack trace and returns normally, so the failure does not leave layout.
 */
package com.prirebex.gamebox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Swallows exceptions thrown while laying out the children of a RecyclerView. */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {
    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        // Only Exception subclasses are caught; an Error such as OutOfMemoryError still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
