/*
 * Takes the classification response and hands its payload to the ClassificationView stored in
 * ClassificationFragment. A failure message goes to that view's showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.ClassificationBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

import app.callback2.ClassificationView;

public final class ClassificationCallback extends CommonNewCallBack<CommonNewBean<ClassificationBean>> {
    public final ClassificationFragment fragment;

    public ClassificationCallback(ClassificationFragment classificationFragment) {
        this.fragment = classificationFragment;
    }

    @Override
    public void onData(CommonNewBean<ClassificationBean> commonNewBean) {
        ClassificationView classificationView = this.fragment.view;
        // The view field is read at callback time, so a view that was swapped in after the request
        // was made still gets the result.
        ClassificationBean data = commonNewBean.getD();
        classificationView.onClassificationLoaded(data);
    }

    @Override
    public void onFail(String msg) {
        this.fragment.view.showError(msg);
    }
}
