/*
 * Forwards a GenericValueListener reply to the ResultListener in an AliPayFragment's pageView. The
 * value, cast to String, goes to onResultText. A failure passes both its message and its code to
 * onResultPair.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import app.callback2.ResultListener;
import kotlin.jvm.internal.Intrinsics;

// 字符串结果监听器
public final class StringResultListener implements GenericValueListener<Object> {
    public final AliPayFragment holder;

    public StringResultListener(AliPayFragment aliPayFragment) { holder = aliPayFragment; }

    @Override
    public void onTypedValue(Object o, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ResultListener resultListener = this.holder.pageView;
        // The value must be a String; a null one throws at the next check.
        String text = (String) o;
        Intrinsics.checkNotNull(text);
        resultListener.onResultText(text);
    }

    @Override
    public void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        holder.pageView.onResultPair(msg, code);
    }
}
