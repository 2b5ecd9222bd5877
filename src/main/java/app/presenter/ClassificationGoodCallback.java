/*
 * Sends a ClassificationGoodBean result to the same fragment view as ClassificationGood2Callback:
 * onData hands getD() to onClassificationGoodLoaded, and onFail hands the message to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.ClassificationGoodBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class ClassificationGoodCallback extends CommonNewCallBack<CommonNewBean<ClassificationGoodBean>> {

    public final ClassificationGoodFragment classificationGoodFragment;

    public ClassificationGoodCallback(ClassificationGoodFragment classificationGoodFragment) {
        this.classificationGoodFragment = classificationGoodFragment;
    }

    @Override
    public final void onData(CommonNewBean<ClassificationGoodBean> resultClassificationGood) {
        // The fully qualified name is needed because this class has the same simple name as the
        // view interface in app.callback2.
        app.callback2.ClassificationGoodCallback callback = classificationGoodFragment.classificationGoodView;
        ClassificationGoodBean data = resultClassificationGood.getD();
        callback.onClassificationGoodLoaded(data);
    }

    @Override
    public final void onFail(String errorMessage) {
        classificationGoodFragment.classificationGoodView.showError(errorMessage);
    }
}
