/*
 * Holds the view that both ClassificationGoodCallback and ClassificationGood2Callback notify, in a
 * public field that can be replaced after construction.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ClassificationGoodCallback;

public final class ClassificationGoodFragment extends s_2 {

    public ClassificationGoodCallback classificationGoodView;

    public ClassificationGoodFragment(ClassificationGoodCallback classificationGoodView) {
        this.classificationGoodView = classificationGoodView;
    }

}
