package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CollectionListCallback;
import app.checks.Checks;

/**
 * Holds only the view that CollectionListCallBack reads; checked for null on construction.
 */
public final class CollectionListHolder extends s_2 {

    public CollectionListCallback view;

    public CollectionListHolder(CollectionListCallback collectionListView) {
        Checks.checkNotNullParameter(collectionListView, "collectionListView");
        this.view = collectionListView;
    }
}
