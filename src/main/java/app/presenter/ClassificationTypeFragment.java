/*
 * Holds the ClassificationTypeCallback that ClassificationTypeDataCallBack reads on success or
 * failure. The constructor throws if the callback is null and reports it as
 * classificationTypeView.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ClassificationTypeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ClassificationTypeFragment extends s_2 {
  public ClassificationTypeCallback classificationTypeView;

  public ClassificationTypeFragment(ClassificationTypeCallback classificationTypeCallback) {
    Intrinsics.checkNotNullParameter(classificationTypeCallback, "classificationTypeView");
    this.classificationTypeView = classificationTypeCallback;
  }
}
