/*
 * Takes a new nickname from the nickname dialog and stores it on the user-info activity. It then
 * sends the nickname, with the user id and the app id, to the setName endpoint as a GET request.
 * The reply is handled by a StringResultCallBack2 wrapping the activity's nicknamePresenter.
 */
package app.listener;

import android.content.Context;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.UserInfoActivity;
import com.prirebex.gamebox.view.dialog.NicknameModifyDialog;

import java.util.Objects;

import http.GetRequest;
import http.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.presenter.ModifyNicknameFragment;
import app.presenter.StringResultCallBack2;
import app.core.AppContext;

public final class NicknameChangeListener implements NicknameModifyDialog.NicknameModifyListener {
    public final UserInfoActivity activity;

    public NicknameChangeListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public final void onNicknameModified(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        UserInfoActivity activity = this.activity;
        // The name is stored before the request is sent, so this field holds the new value even if
        // the server later rejects it.
        activity.nickname = nickname;
        ModifyNicknameFragment modifyNickname = activity.nicknamePresenter;
        // Throws if the nickname presenter has not been created, after the field above has already
        // changed.
        Objects.requireNonNull(modifyNickname);
        Context context = AppContext.context;
        // Unlike the birthday request, this one uses a full URL rather than a relative path.
        RequestBuilder<GetRequest> httpPost = new GetRequest("https://portal.example/cdcloudv2/user/setName");
        Objects.requireNonNull(AppApplication.Companion);
        httpPost.addParam("uid", AppApplication.userId);
        httpPost.addParam("name", nickname);
        String appId = AppApplication.appId;
        // The request also carries the app id under the key appid.
        httpPost.addParam("appid", appId);
        httpPost.execute(new StringResultCallBack2(modifyNickname));
    }
}
