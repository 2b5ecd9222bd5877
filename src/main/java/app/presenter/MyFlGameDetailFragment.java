package app.presenter;

import androidx.fragment.app.s_2;

/**
 * Holds the view that MyFlGameDetailCallback reports to.
 */
public final class MyFlGameDetailFragment extends s_2 {
    public callback.MyFlGameDetailCallback view;

    public MyFlGameDetailFragment(callback.MyFlGameDetailCallback myFlGameDetailView) {
        this.view = myFlGameDetailView;
    }
}
