package app.presenter;

import app.callback2.MyCollectionGlListCallback;

/**
 * Holds the view that MyCollectionGlListCallBack reports to.
 */
public final class MyCollectionFragment extends BasePresenter {

    public MyCollectionGlListCallback pageView;

    public MyCollectionFragment(MyCollectionGlListCallback myCollectionView) {
        this.pageView = myCollectionView;
    }

}
