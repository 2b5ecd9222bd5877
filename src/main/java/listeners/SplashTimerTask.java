/*
 * Runs when the agreement timer fires. It asks the server for the splash ad and, through an
 * AdImagePresenter callback, shows the image and stores the ad's game id on the activity. Whatever
 * the outcome (an ad, a null reply or an error), it makes the countdown label visible and posts
 * the activity's countdown runnable to its handler. The pendingText set here is what
 * SplashEnterListener later reads.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.core.AppContext;
import app.callback2.AdImageCallback;
import app.presenter.AdImageCallBack;
import app.presenter.AdImagePresenter;
import app.utils.ImageUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.AdImageBean;
import com.prirebex.gamebox.ui.activity.SplashActivity;


import java.util.TimerTask;
import http.RequestHelper;

public final class SplashTimerTask extends TimerTask {
    public final SplashActivity activity;

    @Override
    public final void run() {
        AdImagePresenter presenter = new AdImagePresenter(new AdImageCallback() {
            @Override
            public void onAdImageLoaded(AdImageBean adImageBean) {
                if (adImageBean != null) {
                    ((ImageView) activity.findViewById(R.id.iv_splash_img)).setScaleType(ImageView.ScaleType.FIT_XY);
                    SplashActivity splashActivity = activity;
                    String gid = adImageBean.getC();
                    // getC must not return null, or this check throws before the image is loaded
                    // and before the countdown is posted.
                    Intrinsics.checkNotNullExpressionValue(gid, "adImageBean?.c");
                    splashActivity.pendingText = gid;
                    // The image is loaded only while the activity is not finishing and the view
                    // exists, so a finished splash gets no image load.
                    if (!activity.isFinishing() && (ImageView) activity.findViewById(R.id.iv_splash_img) != null) {
                        ImageUtils.loadImage(activity, adImageBean.getB(), (ImageView) activity.findViewById(R.id.iv_splash_img));
                    }

                    ((TextView) activity.findViewById(R.id.tv_splash_con)).setVisibility(View.VISIBLE);
                    activity.handler.post(activity.countdown);
                } else {
                    ((TextView) activity.findViewById(R.id.tv_splash_con)).setVisibility(View.VISIBLE);
                    activity.handler.post(activity.countdown);
                }

            }

            @Override
            public void onError(String msg) {
                // The check throws on a null message, which would stop the countdown from being
                // posted.
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((TextView) activity.findViewById(R.id.tv_splash_con)).setVisibility(View.VISIBLE);
                SplashActivity splashActivity = activity;
                splashActivity.handler.post(splashActivity.countdown);
            }
        });
        Context context = AppContext.context;
        // The request asks for the android loading entry. AdImageCallBack passes the reply into
        // the presenter, which calls one of the two methods above.
        RequestHelper.request("/cdcloudv2/user/getloading", "type", "android").execute(new AdImageCallBack(presenter));
    }

    public SplashTimerTask(SplashActivity activity) {
        super();
        this.activity = activity;
    }
}
