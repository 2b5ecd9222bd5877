/*
 * Asks the server for one game's details and sends the result to the GameDetailCallback in view.
 * requestGameDetail builds the request, adds the device IMEI and the origin value, and runs it
 * with an anonymous callback. On success that callback passes the unwrapped GameDetailBean to the
 * view; on failure it passes the message.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.GameDetailBean;

import app.core.AppContext;
import app.callback2.GameDetailCallback;
import app.emulator.DeviceIds;
import http.RequestBuilder;
import http.RequestHelper;

public final class GameDetailFragment extends s_2 {
    public GameDetailCallback view;

    public GameDetailFragment(GameDetailCallback gameDetailView) {
        this.view = gameDetailView;
    }

    /**
     * uid and gid go into the request path parameters. The context is used only to read the device
     * IMEI.
     */
    public final void requestGameDetail(Context context, String uid, String gid, String from) {
        Context appContext = AppContext.context;
        RequestBuilder requestBuilder = RequestHelper.request("/cdcloudv2/game/gameDetails", "uid", uid, "gid", gid);
        String imei = DeviceIds.getImei(context);
        requestBuilder.addParam("imei", imei);
        // The from argument is sent under the parameter key "form".
        requestBuilder.addParam("form", from);
        // Both callbacks read GameDetailFragment.this.view when the response arrives, not when the
        // request is sent.
        requestBuilder.execute(new CommonNewCallBack<CommonNewBean<GameDetailBean>>() {
            @Override
            public void onData(CommonNewBean<GameDetailBean> commonNewBean) {
                GameDetailCallback gameDetailCallback = GameDetailFragment.this.view;
                GameDetailBean data = commonNewBean.getD();
                gameDetailCallback.onGameDetailLoaded(data);
            }

            @Override
            public void onFail(String msg) {
                GameDetailFragment.this.view.showError(msg);
            }
        });
    }
}
