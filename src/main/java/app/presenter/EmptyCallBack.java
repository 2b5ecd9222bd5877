/*
 * Accepts any CommonNewBean reply and discards it: onData and onFail only null-check their
 * argument, so a request using this callback reports nothing to any view.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import kotlin.jvm.internal.Intrinsics;

/**
 * 空回调
 */
public final class EmptyCallBack extends CommonNewCallBack<CommonNewBean<Object>> {
    @Override // com.prirebex.gamebox.bean.CommonNewCallBack
    public void onData(CommonNewBean<Object> commonNewBean) {
        Intrinsics.checkNotNullParameter(commonNewBean, "t");
    }

    @Override // com.prirebex.gamebox.bean.CommonNewCallBack
    public void onFail(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
