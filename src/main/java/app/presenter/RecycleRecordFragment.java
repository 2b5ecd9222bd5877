package app.presenter;

import app.callback2.RecycleRecordCallback;

/**
 * Holds the view that callbacks report to. The field is not final.
 */
public final class RecycleRecordFragment extends BasePresenter {

    public RecycleRecordCallback pageView;

    public RecycleRecordFragment(RecycleRecordCallback recycleRecordView) {
        this.pageView = recycleRecordView;
    }

}
