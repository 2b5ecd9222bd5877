/*
 * Handles the ClassificationGoodBean2 response for the same presenter as
 * ClassificationGoodCallBack. Its getD value goes to onClassificationGood2Loaded instead of
 * onClassificationGoodLoaded.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.bean.ClassificationGoodBean2;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class ClassificationGoodCallBack2 extends CommonNewCallBack<CommonNewBean<ClassificationGoodBean2>> {
    /**
     * The presenter's public classificationGoodView is read on every callback, so assigning a new
     * view to it redirects later results and errors.
     */
    public final ClassificationGoodPresenter classificationPresenter;

    @Override
    public final void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Failures share showError with the first callback, so the view cannot tell which request
        // failed.
        this.classificationPresenter.classificationGoodView.showError(msg);
    }

    @Override
    public final void onData(CommonNewBean<ClassificationGoodBean2> commonNewBean) {
        // A null response throws here, so neither view method runs.
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        this.classificationPresenter.classificationGoodView.onClassificationGood2Loaded(commonNewBean.getD());
    }

    public ClassificationGoodCallBack2(ClassificationGoodPresenter classificationGoodPresenter) {
        this.classificationPresenter = classificationGoodPresenter;
    }
}
