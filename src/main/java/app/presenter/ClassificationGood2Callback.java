/*
 * Sends the result of a request whose payload is a ClassificationGoodBean2 to the view held by a
 * ClassificationGoodFragment. onData passes getD() to onClassificationGood2Loaded, and onFail
 * passes the message to showError. The view is read from the fragment when each response arrives,
 * not when the callback is built.
 */
package app.presenter;

import com.prirebex.gamebox.bean.ClassificationGoodBean2;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

import app.callback2.ClassificationGoodCallback;

public final class ClassificationGood2Callback extends CommonNewCallBack<CommonNewBean<ClassificationGoodBean2>> {

    /**
     * Only the fragment is stored, so a view assigned to its public classificationGoodView field
     * after construction is the one that gets called.
     */
    public final ClassificationGoodFragment classificationGoodFragment;

    public ClassificationGood2Callback(ClassificationGoodFragment classificationGoodFragment) {
        this.classificationGoodFragment = classificationGoodFragment;
    }

    @Override
    public final void onData(CommonNewBean<ClassificationGoodBean2> classificationResponse) {
        ClassificationGoodCallback classificationGoodCallback = classificationGoodFragment.classificationGoodView;
        ClassificationGoodBean2 classificationData = classificationResponse.getD();
        classificationGoodCallback.onClassificationGood2Loaded(classificationData);
    }

    @Override
    public final void onFail(String errorMessage) {
        classificationGoodFragment.classificationGoodView.showError(errorMessage);
    }
}
