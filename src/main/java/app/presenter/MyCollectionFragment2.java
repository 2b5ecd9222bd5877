/*
 * Holds a MyCollectionXhListCallback view in a public field that callers can read and reassign.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyCollectionXhListCallback;

public final class MyCollectionFragment2 extends s_2 {
    public MyCollectionXhListCallback myCollectionView;

    public MyCollectionFragment2(MyCollectionXhListCallback myCollectionXhView) {
        this.myCollectionView = myCollectionXhView;
    }

}
