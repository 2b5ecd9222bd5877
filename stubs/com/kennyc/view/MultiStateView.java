// Stand-in for MultiStateView (com.kennyc.view.MultiStateView): shows its content child or the view
// set for the loading, error or empty state. A state without a view shows nothing.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /** Indexed by state; entry 0 is the content child. */
    private final View[] views = new View[4];
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        // The app's layouts name the state layouts with app:msv_errorView, msv_emptyView and
        // msv_loadingView, and the first state with app:msv_viewState; read by name.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int state = "msv_errorView".equals(name) ? VIEW_STATE_ERROR : "msv_emptyView".equals(name)
                    ? VIEW_STATE_EMPTY : "msv_loadingView".equals(name) ? VIEW_STATE_LOADING : -1;
            int layout = attrs.getAttributeResourceValue(i, 0);
            if (state > 0 && layout != 0) {
                View view = LayoutInflater.from(context).inflate(layout, this, false);
                views[state] = view;
                addView(view);
            } else if ("msv_viewState".equals(name)) {
                viewState = attrs.getAttributeIntValue(i, VIEW_STATE_CONTENT);
            }
        }
        setViewState(viewState);
    }

    /** The first child that is no state view is the content. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        boolean stateView = child == views[1] || child == views[2] || child == views[3];
        if (!stateView && views[VIEW_STATE_CONTENT] == null) {
            views[VIEW_STATE_CONTENT] = child;
        }
        child.setVisibility(child == views[viewState] ? View.VISIBLE : View.GONE);
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setVisibility(i == state ? View.VISIBLE : View.GONE);
            }
        }
    }
}
