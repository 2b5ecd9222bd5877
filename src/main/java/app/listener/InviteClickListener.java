/*
 * Handles clicks for InviteActivity, with the int action choosing the behaviour. Action 0 opens
 * InviteDetailActivity. Every other value first checks for a stored user id. Without one,
 * LoginActivity is started for a result and the click ends. With one, a GET request is sent to a
 * fixed endpoint path, and its reply goes through an InviteCallBack that wraps a new
 * SimpleFragment bound to the activity.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.presenter.InviteCallBack;
import app.presenter.SimpleFragment;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.InviteActivity;
import com.prirebex.gamebox.ui.activity.InviteDetailActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;

import java.util.Objects;
import app.core.AppContext;
import http.GetRequest;
import http.RequestBuilder;

public final class InviteClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final InviteActivity host;

    public InviteClickListener(InviteActivity inviteActivity, int i) {
        this.action = i;
        this.host = inviteActivity;
    }

    @Override
    public final void onClick(View view) {
        // loggedIn starts at 1 and is cleared only when the login screen is launched, so the
        // request below runs only for a non-empty user id.
        int loggedIn = 1;
        switch (this.action) {
            case 0:
                Context context = host;
                InviteActivity.Companion companion = InviteActivity.Companion;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, InviteDetailActivity.class));
                return;
            default:
                InviteActivity activity = host;
                InviteActivity.Companion companion2 = InviteActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                // not logged in: ask for login first
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    // Started for a result, so the outcome returns to InviteActivity's
                    // onActivityResult under request code 10010.
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                    loggedIn = 0;
                }
                if (loggedIn != 0) {
                    SimpleFragment simpleFragment = new SimpleFragment(activity);
                    Context context2 = AppContext.context;
                    // The app id goes under "appid". The reply goes to InviteCallBack, which
                    // wraps a SimpleFragment bound to this activity.
                    RequestBuilder<GetRequest> request = new GetRequest("/cdcloudv2/welcome/about");
                    request.addParam("appid", AppApplication.appId);
                    request.execute(new InviteCallBack(simpleFragment));
                    return;
                }
                return;
        }
    }
}
