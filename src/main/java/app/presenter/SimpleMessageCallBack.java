/*
 * Shows a simple server reply through the PromptCallback held by SimpleMessageFragment: the
 * response's getB() value goes to onPrompt, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;

public final class SimpleMessageCallBack extends CommonCallBack<CommonBean<Object>> {
    /**
     * The view is read through this fragment on each callback.
     */
    public final SimpleMessageFragment simpleMessageFragment;

    public SimpleMessageCallBack(SimpleMessageFragment simpleMessageFragment) {
        this.simpleMessageFragment = simpleMessageFragment;
    }

    @Override
    public final void onData(CommonBean<Object> t) {
        this.simpleMessageFragment.simpleMessageView.onPrompt(t.getB());
    }

    @Override
    public final void onFail(String msg) {
        this.simpleMessageFragment.simpleMessageView.showError(msg);
    }
}
