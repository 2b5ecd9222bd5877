package app.presenter;

import app.callback2.ClassificationView;

/**
 * ClassificationCallBack reports classification data and errors to this view.
 */
public final class ClassificationFragment2 extends BasePresenter {
    public ClassificationView classificationView;

    public ClassificationFragment2(ClassificationView classificationView) {
        this.classificationView = classificationView;
    }
}
