package app.presenter;

import app.callback2.GoodCallback;

/**
 * Holds the view of the boutique page that GoodHeadCallback and GoodDetailCallback report to.
 */
public final class GoodFragment extends BasePresenter {

    public GoodCallback view;

    public GoodFragment(GoodCallback view) {
        this.view = view;
    }
}
