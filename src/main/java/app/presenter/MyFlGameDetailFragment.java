/*
 * Holds the app.callback2.MyFlGameDetailCallback view that the presenter-side callback of the same
 * name reports to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
public final class MyFlGameDetailFragment extends s_2 {
    public app.callback2.MyFlGameDetailCallback view;

    public MyFlGameDetailFragment(app.callback2.MyFlGameDetailCallback myFlGameDetailView) {
        this.view = myFlGameDetailView;
    }
}
