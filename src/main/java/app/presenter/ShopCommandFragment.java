package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ShopCommandListCallback;

/**
 * Holds the view that ShopCommandCallback reports the related listings to.
 */
public final class ShopCommandFragment extends s_2 {

    public ShopCommandListCallback view;

    public ShopCommandFragment(ShopCommandListCallback view) {
        this.view = view;
    }
}
