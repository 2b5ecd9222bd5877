package app.presenter;

import app.callback2.MyCollectionXhListCallback;

/**
 * Holds the collection list view given at construction and declares nothing else.
 */
public final class MyCollectionFragment2 extends BasePresenter {
    public MyCollectionXhListCallback myCollectionView;

    public MyCollectionFragment2(MyCollectionXhListCallback myCollectionXhView) {
        this.myCollectionView = myCollectionXhView;
    }

}
