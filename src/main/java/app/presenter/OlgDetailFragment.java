package app.presenter;

import app.callback2.OlgDetailCallback;

/**
 * Holds the view that OlgDetailCallback reads on each success or failure.
 */
public final class OlgDetailFragment extends BasePresenter {
    public OlgDetailCallback olgDetailView;

    public OlgDetailFragment(OlgDetailCallback olgDetailView) {
        this.olgDetailView = olgDetailView;
    }

}
