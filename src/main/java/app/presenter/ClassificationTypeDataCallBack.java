package app.presenter;

import app.callback2.ClassificationTypeCallback;
import com.prirebex.gamebox.bean.ClassificationTypeBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import h8.f_2;

/**
 * Gives the ClassificationTypeBean from the response's d field to classificationTypeView; a
 * failure passes its message to showError.
 */
public final class ClassificationTypeDataCallBack extends CommonNewCallBack<CommonNewBean<ClassificationTypeBean>> {
  public final ClassificationTypeFragment f;

  public ClassificationTypeDataCallBack(ClassificationTypeFragment classificationTypeFragment) {
    this.f = classificationTypeFragment;
  }

  @Override
  public void onData(CommonNewBean<ClassificationTypeBean> t) {
    f_2.e(t, "t");
    ClassificationTypeCallback callback = f.classificationTypeView;
    Object object = t.getD();
    f_2.d(object, "t.d");
    // Throws ClassCastException if d holds another type.
    callback.onClassificationTypeLoaded((ClassificationTypeBean)object);
  }

  @Override
  public void onFail(String msg) {
    f_2.e(msg, "msg");
    f.classificationTypeView.showError(msg);
  }
}
