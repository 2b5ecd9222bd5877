package app.presenter;

import app.callback2.ClassificationGoodCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ClassificationGoodPresenter extends BasePresenter {
    public ClassificationGoodCallback classificationGoodView;

    /**
     * One view serves both ClassificationGoodCallBack and ClassificationGoodCallBack2, and each
     * calls its own load method.
     */
    public ClassificationGoodPresenter(ClassificationGoodCallback classificationGoodCallback) {
        Intrinsics.checkNotNullParameter(classificationGoodCallback, "classificationGoodView");
        this.classificationGoodView = classificationGoodCallback;
    }
}
