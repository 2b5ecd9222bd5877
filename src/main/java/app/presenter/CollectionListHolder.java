/*
 * Holds the CollectionListCallback that CollectionListCallBack reports to; the constructor rejects
 * a null view, so the field starts non-null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CollectionListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionListHolder extends s_2 {

    public CollectionListCallback view;

    public CollectionListHolder(CollectionListCallback collectionListView) {
        Intrinsics.checkNotNullParameter(collectionListView, "collectionListView");
        this.view = collectionListView;
    }
}
