package app.presenter;

import app.callback2.NameCallback;

/**
 * Holds the view that OlgBuyCallback reports the purchase result to.
 */
public final class OlgBuyFragment extends BasePresenter {

    public NameCallback view;

    public OlgBuyFragment(NameCallback view) {
        this.view = view;
    }
}
