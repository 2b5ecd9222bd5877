/*
 * Delivers one ClassificationTypeBean from a response to the classificationTypeView field of a
 * ClassificationTypeFragment2, or sends the failure message to that view's showError. The field is
 * read anew on each callback.
 */
package app.presenter;

import app.callback2.ClassificationTypeCallback;
import com.prirebex.gamebox.bean.ClassificationTypeBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import kotlin.jvm.internal.Intrinsics;

public final class ClassificationTypeRefreshCallBack extends CommonNewCallBack<CommonNewBean<ClassificationTypeBean>> {
  public final ClassificationTypeFragment2 f;

  public ClassificationTypeRefreshCallBack(ClassificationTypeFragment2 classificationTypeFragment2) {
    this.f = classificationTypeFragment2;
  }

  @Override
  public void onData(CommonNewBean<ClassificationTypeBean> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    ClassificationTypeCallback callback = f.classificationTypeView;
    Object object = t.getD();
    Intrinsics.checkNotNullExpressionValue(object, "t.d");
    // getD() is typed Object here, so the cast throws ClassCastException if the response carries
    // any other type.
    callback.onClassificationTypeLoaded((ClassificationTypeBean)object);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.classificationTypeView.showError(msg);
  }
}
