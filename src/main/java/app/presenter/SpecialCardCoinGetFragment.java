package app.presenter;

import app.callback2.IdentifierCallback;

/**
 * Holds the view that ObjectResultErrorHandler reports to.
 */
public final class SpecialCardCoinGetFragment extends BasePresenter {

    public IdentifierCallback pageView;

    public SpecialCardCoinGetFragment(IdentifierCallback identifierCallback) {
        this.pageView = identifierCallback;
    }

}
