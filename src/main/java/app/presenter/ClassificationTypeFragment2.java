package app.presenter;

import app.callback2.ClassificationTypeCallback;

/**
 * Holds the view that classification type results go to; the field can be reassigned.
 */
public final class ClassificationTypeFragment2 extends BasePresenter {
    public ClassificationTypeCallback classificationTypeView;

    public ClassificationTypeFragment2(ClassificationTypeCallback classificationTypeView) {
        this.classificationTypeView = classificationTypeView;
    }
}
