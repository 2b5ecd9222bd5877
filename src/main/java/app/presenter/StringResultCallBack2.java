/*
 * Passes a string-typed response to ModifyNicknameFragment's CodeCallback: the getB() value goes
 * to onCode, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

public final class StringResultCallBack2 extends CommonNewCallBack<CommonNewBean<String>> {
    public final ModifyNicknameFragment modifyNicknameFragment;

    public StringResultCallBack2(ModifyNicknameFragment modifyNicknameFragment) {
        this.modifyNicknameFragment = modifyNicknameFragment;
    }

    @Override
    public final void onData(CommonNewBean<String> t) {
        // Here getB() is forwarded, not the getD() data that the other CommonNew callbacks use.
        this.modifyNicknameFragment.modifyNicknameView.onCode(t.getB());
    }

    @Override
    public final void onFail(String msg) {
        this.modifyNicknameFragment.modifyNicknameView.showError(msg);
    }
}
