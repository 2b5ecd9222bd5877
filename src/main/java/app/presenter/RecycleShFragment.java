package app.presenter;

import app.callback2.DescriptionCallback;

/**
 * Holds the view that CommonStringCallBack reports to.
 */
public final class RecycleShFragment extends BasePresenter {

    public DescriptionCallback pageView;

    public RecycleShFragment(DescriptionCallback recycleShView) {
        this.pageView = recycleShView;
    }

}
