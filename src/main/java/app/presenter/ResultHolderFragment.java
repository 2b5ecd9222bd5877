package app.presenter;

import app.callback2.AvatarCallback;

/**
 * Holds the AvatarCallback that ObjectResultToastHandler reports to.
 */
public final class ResultHolderFragment extends BasePresenter {

    public AvatarCallback pageView;

    public ResultHolderFragment(AvatarCallback territoryView) {
        this.pageView = territoryView;
    }

}
