package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ValueCallback;

/**
 * Holds the view that CollectionCallback reports the collect result to.
 */
public final class CollectionHolder extends s_2 {

    public ValueCallback view;

    public CollectionHolder(ValueCallback view) {
        this.view = view;
    }
}
