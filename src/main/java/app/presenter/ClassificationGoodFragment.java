package app.presenter;

import app.callback2.ClassificationGoodCallback;

/**
 * One view shared by both classification callbacks, for results and errors.
 */
public final class ClassificationGoodFragment extends BasePresenter {

    public ClassificationGoodCallback classificationGoodView;

    public ClassificationGoodFragment(ClassificationGoodCallback classificationGoodView) {
        this.classificationGoodView = classificationGoodView;
    }

}
