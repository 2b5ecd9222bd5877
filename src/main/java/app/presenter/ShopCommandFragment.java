package app.presenter;

import app.callback2.ShopCommandListCallback;

/**
 * Holds the view that ShopCommandCallback reports the related listings to.
 */
public final class ShopCommandFragment extends BasePresenter {

    public ShopCommandListCallback view;

    public ShopCommandFragment(ShopCommandListCallback view) {
        this.view = view;
    }
}
