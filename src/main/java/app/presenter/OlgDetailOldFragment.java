package app.presenter;

import app.callback2.OlgDetailOldCallback;

/**
 * Holds the view that OlgDetailOldCallBack reports to.
 */
public final class OlgDetailOldFragment extends BasePresenter {

    public OlgDetailOldCallback pageView;

    public OlgDetailOldFragment(OlgDetailOldCallback olgDetailOldView) {
        this.pageView = olgDetailOldView;
    }

}
