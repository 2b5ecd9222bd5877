/*
 * Adapts a GenericValueListener reply to a FeedbackHolder's PathCallback. On success the message
 * text, not the value, goes to onPath. On failure the message goes to showError and the code is
 * dropped.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import kotlin.jvm.internal.Intrinsics;

// 反馈结果监听器
public final class FeedbackResultListener implements GenericValueListener<Object> {
    public final FeedbackHolder holder;

    public FeedbackResultListener(FeedbackHolder feedbackHolder) {
        this.holder = feedbackHolder;
    }

    @Override
    public void onTypedValue(Object o, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.holder.view.onPath(msg);
    }

    @Override
    public void onStringPair(String msg, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(code, "code");
        this.holder.view.showError(msg);
    }
}
