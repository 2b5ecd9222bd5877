/*
 * Stores a DescriptionCallback in pageView, where CommonStringCallBack delivers description text
 * and errors.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.DescriptionCallback;

public final class RecycleShFragment extends s_2 {

    public DescriptionCallback pageView;

    public RecycleShFragment(DescriptionCallback recycleShView) {
        this.pageView = recycleShView;
    }

}
