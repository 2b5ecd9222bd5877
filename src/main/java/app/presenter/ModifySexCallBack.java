/*
 * Passes a string reply to ModifySexPresenter's view. The b field goes to onHint, and a failure
 * message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

import app.callback2.HintCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ModifySexCallBack extends CommonNewCallBack<CommonNewBean<String>> {
    public final ModifySexPresenter presenter;

    public ModifySexCallBack(ModifySexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(CommonNewBean<String> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        HintCallback view = presenter.view;
        // The text is taken from b, not d. A null b throws at the next line instead of reaching
        // onHint.
        String str = t.getB();
        Intrinsics.checkNotNullExpressionValue(str, "t.b");
        view.onHint(str);
    }

    @Override
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        presenter.view.showError(msg);
    }
}
