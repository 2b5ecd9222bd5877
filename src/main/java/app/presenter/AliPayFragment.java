package app.presenter;

import app.callback2.ResultListener;

/**
 * Holds the ResultListener that results are reported to. The field is not final.
 */
public final class AliPayFragment extends BasePresenter {

    public ResultListener pageView;

    public AliPayFragment(ResultListener aliPayView) {
        this.pageView = aliPayView;
    }

}
