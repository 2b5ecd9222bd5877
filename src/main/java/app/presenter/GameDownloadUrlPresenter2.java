/*
 * Fetches a game's download information and, separately, its emulator download, each as a GET
 * request decoded to GameDownloadUrlBean. Each method sets all three timeouts to 60, adds the game
 * id and the agent from AppApplication, and runs the request with an inline ResponseListener.
 * Failures go to onError in both cases. The download result goes to onDownloadUrlUpdated and the
 * emulator result goes to onDownloadUrlLoaded, so the two results arrive through different view
 * methods.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import app.callback2.DownloadUrlCallback;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDownloadUrlBean;
import app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ResponseListener;
import http.GetRequest;

/**
 * 下载地址Presenter
 */
public final class GameDownloadUrlPresenter2 extends s_2 {

    public DownloadUrlCallback view;

    /**
     * 构造函数
     */
    public GameDownloadUrlPresenter2(DownloadUrlCallback gameDownloadUrlView) {
        Intrinsics.checkNotNullParameter(gameDownloadUrlView, "gameDownloadUrlView");
        this.view = gameDownloadUrlView;
    }

    /**
     * 获取游戏的下载地址
     * @param gid 游戏id
     */
    public final void fetchDownloadUrl(String gid) {
        Intrinsics.checkNotNullParameter(gid, "gid");
        Context context = AppContext.context;

        GetRequest getRequest = new GetRequest("/yiyou/cdcloud/one/game");
        // The three timeouts are set before execute runs the request; fetchSimulator repeats the
        // same values.
        getRequest.connectTimeout = 60L;
        getRequest.readTimeout = 60L;
        getRequest.writeTimeout = 60L;
        getRequest.addParam("gid", gid);
        // cpsuser carries the agent read from AppApplication at call time, so a change to that
        // static applies to the next request.
        getRequest.addParam("cpsuser", AppApplication.agent);
        getRequest.execute(new ResponseListener<GameDownloadUrlBean>() {

            @Override
            public void onFail(int i, String errMsg) {
                Intrinsics.checkNotNullParameter(errMsg, "errMsg");
                view.onError(errMsg);
            }

            @Override
            public void onSuccess(GameDownloadUrlBean o) {
                GameDownloadUrlBean gameDownloadUrlBean = (GameDownloadUrlBean) o;
                Intrinsics.checkNotNullParameter(gameDownloadUrlBean, "data");
                // The result goes to onDownloadUrlUpdated, not to onDownloadUrlLoaded, which
                // fetchSimulator uses.
                view.onDownloadUrlUpdated(gameDownloadUrlBean);
            }
        });
    }

    /**
     * 获取模拟器
     * @param gid 游戏id
     */
    public final void fetchSimulator(String gid) {
        Intrinsics.checkNotNullParameter(gid, "gid");
        Context context = AppContext.context;
        GetRequest getRequest = new GetRequest("/yiyou/cdcloud/one/get_simulator");
        getRequest.connectTimeout = 60L;
        getRequest.readTimeout = 60L;
        getRequest.writeTimeout = 60L;
        // Unlike fetchDownloadUrl, this request also sends the current username, read from
        // AppApplication when the call is made.
        getRequest.addParam("username", AppApplication.username);
        getRequest.addParam("gid", gid);
        getRequest.addParam("cpsuser", AppApplication.agent);
        getRequest.execute(new ResponseListener<GameDownloadUrlBean>() {

            @Override
            public void onFail(int i, String errMsg) {
                Intrinsics.checkNotNullParameter(errMsg, "errMsg");
                // The numeric failure code is not passed on.
                view.onError(errMsg);
            }

            @Override
            public void onSuccess(GameDownloadUrlBean o) {
                GameDownloadUrlBean gameDownloadUrlBean = (GameDownloadUrlBean) o;
                Intrinsics.checkNotNullParameter(gameDownloadUrlBean, "data");
                view.onDownloadUrlLoaded(gameDownloadUrlBean);
            }
        });
    }
}
