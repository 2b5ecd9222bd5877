/*
 * Extends LinearLayoutManager with hooks on attach, layout, scroll state and scroll-by calls. The
 * layout override and both scroll-by overrides pass their arguments straight to the superclass and
 * return its result unchanged.
 */
package com.prirebex.gamebox.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        throw null;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    /**
     * 0 is RecyclerView.SCROLL_STATE_IDLE; the dragging and settling states fall through
     * untouched.
     */
    @Override
    public final void onScrollStateChanged(int state) {
        if (state == 0) {
            throw null;
        }
    }

    /**
     * The returned value is the distance the superclass actually scrolled, which can be less than
     * dy at either end of the content.
     */
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int result = super.scrollVerticallyBy(dy, recycler, state);
        return result;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int result = super.scrollHorizontallyBy(dx, recycler, state);
        return result;
    }

    protected ViewPagerLayoutManager() {
        super(null);
    }

}
