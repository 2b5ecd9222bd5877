/*
 * Routes one request's result to the view held by a ClassificationGoodPresenter. On success, the
 * response's getD value goes to onClassificationGoodLoaded; on failure, the message goes to
 * showError.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.bean.ClassificationGoodBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class ClassificationGoodCallBack extends CommonNewCallBack<CommonNewBean<ClassificationGoodBean>> {
    public final ClassificationGoodPresenter classificationPresenter;

    @Override
    public final void onFail(String msg) {
        // A null message throws here, before the presenter or its view is read.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.classificationPresenter.classificationGoodView.showError(msg);
    }

    @Override
    public final void onData(CommonNewBean<ClassificationGoodBean> commonNewBean) {
        // Only the value returned by getD reaches the view; the wrapper itself is not passed on.
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
        this.classificationPresenter.classificationGoodView.onClassificationGoodLoaded(commonNewBean.getD());
    }

    public ClassificationGoodCallBack(ClassificationGoodPresenter classificationGoodPresenter) {
        this.classificationPresenter = classificationGoodPresenter;
    }
}
