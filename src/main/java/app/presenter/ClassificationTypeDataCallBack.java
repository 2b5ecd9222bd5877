/*
 * Delivers one ClassificationTypeBean from a response to the view stored in a
 * ClassificationTypeFragment, or sends the failure message to that view's showError. It matches
 * ClassificationTypeRefreshCallBack except for the fragment type it reads the view from.
 */
package app.presenter;

import app.callback2.ClassificationTypeCallback;
import com.prirebex.gamebox.bean.ClassificationTypeBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import kotlin.jvm.internal.Intrinsics;

public final class ClassificationTypeDataCallBack extends CommonNewCallBack<CommonNewBean<ClassificationTypeBean>> {
  public final ClassificationTypeFragment f;

  public ClassificationTypeDataCallBack(ClassificationTypeFragment classificationTypeFragment) {
    this.f = classificationTypeFragment;
  }

  @Override
  public void onData(CommonNewBean<ClassificationTypeBean> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    ClassificationTypeCallback callback = f.classificationTypeView;
    Object object = t.getD();
    Intrinsics.checkNotNullExpressionValue(object, "t.d");
    // getD() is typed Object here, so this cast throws ClassCastException if the response holds
    // any other type.
    callback.onClassificationTypeLoaded((ClassificationTypeBean)object);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.classificationTypeView.showError(msg);
  }
}
