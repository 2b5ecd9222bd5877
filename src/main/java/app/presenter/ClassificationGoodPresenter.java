/*
 * Holds the view that both ClassificationGoodCallBack classes deliver to, and the constructor
 * throws if that view is null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ClassificationGoodCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ClassificationGoodPresenter extends s_2 {
    /**
     * This field is public and not final, so the view can be replaced after construction.
     */
    public ClassificationGoodCallback classificationGoodView;

    public ClassificationGoodPresenter(ClassificationGoodCallback classificationGoodCallback) {
        Intrinsics.checkNotNullParameter(classificationGoodCallback, "classificationGoodView");
        this.classificationGoodView = classificationGoodCallback;
    }
}
