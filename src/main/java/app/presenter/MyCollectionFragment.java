/*
 * Stores the MyCollectionGlListCallback in pageView, the target MyCollectionGlListCallBack uses
 * for collection results and errors.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyCollectionGlListCallback;

public final class MyCollectionFragment extends s_2 {

    public MyCollectionGlListCallback pageView;

    public MyCollectionFragment(MyCollectionGlListCallback myCollectionView) {
        this.pageView = myCollectionView;
    }

}
