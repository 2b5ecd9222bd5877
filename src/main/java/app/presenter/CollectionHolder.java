package app.presenter;

import app.callback2.ValueCallback;

/**
 * Holds the view that CollectionCallback reports the collect result to.
 */
public final class CollectionHolder extends BasePresenter {

    public ValueCallback view;

    public CollectionHolder(ValueCallback view) {
        this.view = view;
    }
}
