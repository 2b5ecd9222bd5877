/*
 * Delivers a classification response to the ClassificationView held by ClassificationFragment2,
 * then resets the shared base URL kept in AppContext.
 */
package app.presenter;

import app.core.AppContext;
import com.prirebex.gamebox.bean.ClassificationBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class ClassificationCallBack extends CommonNewCallBack<CommonNewBean<ClassificationBean>> {
    public final ClassificationFragment2 classificationFragment;

    public ClassificationCallBack(ClassificationFragment2 classificationFragment) {
        this.classificationFragment = classificationFragment;
    }

    @Override
    public final void onData(CommonNewBean<ClassificationBean> t) {
        this.classificationFragment.classificationView.onClassificationLoaded(t.getD());
        // The base URL is reset on both the success and the failure path, so any later request
        // built from AppContext's configuration uses it whatever this request's outcome.
        AppContext.baseUrlConfig.setBaseUrl("https://api.example");
    }

    @Override
    public final void onFail(String msg) {
        this.classificationFragment.classificationView.showError(msg);
        AppContext.baseUrlConfig.setBaseUrl("https://api.example");
    }
}
