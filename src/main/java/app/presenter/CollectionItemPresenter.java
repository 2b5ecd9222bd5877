package app.presenter;

import app.callback2.CollectionItemListCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view that CollectionItemListCallBack reads on each list response or failure.
 */
public final class CollectionItemPresenter extends BasePresenter {

    public CollectionItemListCallback view;

    public CollectionItemPresenter(CollectionItemListCallback collectionItemView) {
        super();
        Intrinsics.checkNotNullParameter(collectionItemView, "collectionItemView");
        view = collectionItemView;
    }

}
