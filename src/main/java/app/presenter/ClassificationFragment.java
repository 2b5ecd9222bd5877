package app.presenter;

import app.callback2.ClassificationView;

/**
 * Holds the classification view that ClassificationCallback reports to.
 */
public final class ClassificationFragment extends BasePresenter {
    public ClassificationView view;

    public ClassificationFragment(ClassificationView classificationView) {
        this.view = classificationView;
    }
}
