/*
 * Sends GET requests that make or remake an appointment for a game id, and reports each response
 * to the SubtitleCallback held in pageView. appoint and reAppoint build the same request and
 * differ only in the path. The user id comes from AppApplication.userId at the moment a request is
 * built, not when this fragment is created. On success the response's getB() value goes to
 * onSubtitle; on failure the message goes to showError.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import app.callback2.SubtitleCallback;
import app.core.AppContext;
import http.GetRequest;
import http.RequestBuilder;

public final class AppointmentFragment extends s_2 {

    public SubtitleCallback pageView;

    public AppointmentFragment(SubtitleCallback subtitleCallback) {
        this.pageView = subtitleCallback;
    }

    /**
     * Sends the uid and gid parameters together; gid is passed through exactly as given.
     */
    public final void appoint(String gid) {
        Context context = AppContext.context;
        RequestBuilder<GetRequest> request = new GetRequest("/cdcloudv2/gamehall/appointment");
        request.addParam("uid", AppApplication.userId);
        request.addParam("gid", gid);
        // The anonymous callback reaches pageView through this fragment, so the view in the field
        // when the response arrives is the one called, not the one present when the request was
        // sent.
        request.execute(new CommonCallBack<CommonBean<Object>>() {

            @Override
            public void onData(CommonBean<Object> t) {
                pageView.onSubtitle(t.getB());
            }

            @Override
            public void onFail(String msg) {
                pageView.showError(msg);
            }

        });
    }

    /**
     * Both methods report to the same onSubtitle and showError methods, so the view cannot tell an
     * appointment result from a re-appointment result by the callback alone.
     */
    public final void reAppoint(String gid) {
        Context context = AppContext.context;
        RequestBuilder<GetRequest> request = new GetRequest("/cdcloudv2/gamehall/re_appointment");
        request.addParam("uid", AppApplication.userId);
        request.addParam("gid", gid);
        request.execute(new CommonCallBack<CommonBean<Object>>() {

            @Override
            public void onData(CommonBean<Object> t) {
                pageView.onSubtitle(t.getB());
            }

            @Override
            public void onFail(String msg) {
                pageView.showError(msg);
            }

        });
    }

}
