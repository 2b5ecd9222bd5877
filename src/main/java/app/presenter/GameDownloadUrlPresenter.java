/*
 * Fetches a game's download address. loadGameDownloadUrl builds a GET request for one/game with
 * the game id and the app's agent, sets its timeouts and sends it. The parsed GameDownloadUrlBean
 * goes to onDownloadUrlUpdated, and a failure message goes to showError. Both read the view field
 * when the reply arrives.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDownloadUrlBean;

import java.util.Objects;

import app.callback2.DownloadUrlCallback;
import app.core.AppContext;
import app.listener.ResponseListener;
import http.GetRequest;
import kotlin.jvm.internal.Intrinsics;

public final class GameDownloadUrlPresenter extends s_2 {

    public DownloadUrlCallback view;

    public GameDownloadUrlPresenter(DownloadUrlCallback gameDownloadUrlView) {
        super();
        Intrinsics.checkNotNullParameter(gameDownloadUrlView, "gameDownloadUrlView");
        view = gameDownloadUrlView;
    }

    public final void loadGameDownloadUrl(String gid) {
        Intrinsics.checkNotNullParameter(gid, "gid");

        Context context = AppContext.context;
        GetRequest params = new GetRequest("/cdcloudv2/one/game");
        // The same value, 60, is assigned to the connect, read and write timeouts, replacing
        // whatever values GetRequest held before.
        long timeout = 60;
        params.connectTimeout = timeout;
        params.readTimeout = timeout;
        params.writeTimeout = timeout;
        params.addParam("gid", gid);
        Objects.requireNonNull(AppApplication.Companion);
        // The agent is sent as cpsuser. requireNonNull above throws first if the companion
        // is missing.
        params.addParam("cpsuser", AppApplication.agent);
        params.execute(new ResponseListener<GameDownloadUrlBean>() {
            @Override
            public void onSuccess(GameDownloadUrlBean data) {
                GameDownloadUrlBean gameDownloadUrlBean = (GameDownloadUrlBean) data;
                // A null data throws at this check before the view is called. The cast above is to
                // the type data already has.
                Intrinsics.checkNotNullParameter(gameDownloadUrlBean, "data");
                view.onDownloadUrlUpdated(gameDownloadUrlBean);
            }

            @Override
            public void onFail(int code, String errMsg) {
                // The error code is discarded; only the message is shown.
                Intrinsics.checkNotNullParameter(errMsg, "errMsg");
                view.showError(errMsg);
            }
        });
    }
}
