/*
 * Asks the server for verification codes by two kinds of key. sendPhoneCode posts a phone number
 * to user/yzm, and sendUidCode posts a user id to user/yzm3. Both add the current
 * AppApplication.userId and a caller-chosen type. Both report to the same view: the reply's b
 * field goes to onContent and a failure message goes to showError.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import android.content.Context;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;

import java.util.Objects;

import app.callback2.ContentCallback;
import app.core.AppContext;
import http.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import http.RequestHelper;

public final class CodeVerifyPresenter extends s_2 {

    public ContentCallback view;

    public CodeVerifyPresenter(ContentCallback codeView) {
        super();
        Intrinsics.checkNotNullParameter(codeView, "codeView");
        view = codeView;
    }


    // 发送短信验证码

    public final void sendPhoneCode(String phone, String type) {
        // Only phone is null-checked; type is passed on as given.
        Intrinsics.checkNotNullParameter(phone, "phone");

        Context context = AppContext.context;
        // The phone number travels under the name val, beside type. uid is added afterwards on the
        // returned builder.
        RequestBuilder params = RequestHelper.request("/cdcloudv2/user/yzm", "val", phone, "type", type);
        // Throws NullPointerException before uid is added if AppApplication.Companion is null.
        Objects.requireNonNull(AppApplication.Companion);
        params.addParam("uid", AppApplication.userId);
        params.execute(new CommonCallBack<CommonBean<Object>>() {
            @Override
            public void onData(CommonBean<Object> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // This branch and onFail both read the outer view field when the reply arrives,
                // not when the request was made.
                ContentCallback view = CodeVerifyPresenter.this.view;
                String content = t.getB();
                // A reply whose b is null throws here instead of reaching onContent.
                Intrinsics.checkNotNullExpressionValue(content, "t.b");
                view.onContent(content);
            }

            @Override
            public void onFail(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                view.showError(msg);
            }
        });
    }

    // 获取验证码
    public final void sendUidCode(String uid, String type) {
        // Same flow as sendPhoneCode except for the yzm3 endpoint. Here uid is sent once as val
        // and, separately, AppApplication.userId is sent under the name uid.
        Intrinsics.checkNotNullParameter(uid, "uid");

        Context context = AppContext.context;
        RequestBuilder params = RequestHelper.request("/cdcloudv2/user/yzm3", "val", uid, "type", type);
        Objects.requireNonNull(AppApplication.Companion);
        params.addParam("uid", AppApplication.userId);
        params.execute(new CommonCallBack<CommonBean<Object>>() {
            @Override
            public void onData(CommonBean<Object> t) {
                Intrinsics.checkNotNullParameter(t, "t");
                ContentCallback view = CodeVerifyPresenter.this.view;
                String content = t.getB();
                Intrinsics.checkNotNullExpressionValue(content, "t.b");
                view.onContent(content);
            }

            @Override
            public void onFail(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                view.showError(msg);
            }
        });
    }
}
