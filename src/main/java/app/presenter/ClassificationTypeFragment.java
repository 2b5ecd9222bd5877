package app.presenter;

import app.callback2.ClassificationTypeCallback;
import h8.f_2;

/**
 * Holds the classification view callback; this class sends no requests itself.
 */
public final class ClassificationTypeFragment extends androidx.fragment.app.s_2 {
  public ClassificationTypeCallback classificationTypeView;

  public ClassificationTypeFragment(ClassificationTypeCallback classificationTypeCallback) {
    f_2.e(classificationTypeCallback, "classificationTypeView");
    this.classificationTypeView = classificationTypeCallback;
  }
}
