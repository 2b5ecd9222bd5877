/*
 * Holds the view for CollectionItemListCallBack. The constructor refuses a null view, and because
 * the field is public, a later reassignment is seen by the callback.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CollectionItemListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionItemPresenter extends s_2 {

    public CollectionItemListCallback view;

    public CollectionItemPresenter(CollectionItemListCallback collectionItemView) {
        super();
        Intrinsics.checkNotNullParameter(collectionItemView, "collectionItemView");
        view = collectionItemView;
    }

}
