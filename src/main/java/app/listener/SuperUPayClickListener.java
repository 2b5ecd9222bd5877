/*
 * Handles clicks for SuperUActivity's close, zfb-row and pay controls, chosen by the int action.
 * Action 0 closes the screen. Action 1 highlights the zfb row and stores "zfb" as the extra text,
 * mirroring what SuperUClickListener does for "wx". Any other value disables the recharge button
 * and builds a JSON order. Based on that stored text and, for "wx", on getPayType().getWx(), it
 * posts the order with Base64Http.postHttpZ to one of four endpoints, each with its own result
 * listener. If the text is neither value, or wx is not "1", "2" or "3", nothing is sent.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.presenter.AliPayFragment;
import app.presenter.NoticeTextCallback;
import app.presenter.WxPayPresenter;
import app.presenter.TextResultCallback;
import app.presenter.WxPayPaymentListener;
import app.emulator.DeviceIds;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.PayTypeBean;
import com.prirebex.gamebox.bean.WxPayBean;
import com.prirebex.gamebox.ui.activity.SuperUActivity;
import com.prirebex.gamebox.utils.Base64Http;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import app.presenter.StringResultListener;

public final class SuperUPayClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final SuperUActivity host;

    public SuperUPayClickListener(SuperUActivity superUActivity, int i) {
        this.action = i;
        this.host = superUActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = host;
                SuperUActivity.Companion companion = SuperUActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                SuperUActivity activity2 = host;
                SuperUActivity.Companion companion2 = SuperUActivity.Companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ((LinearLayout) activity2.findViewById(R.id.ll_super_u_pay_type_zfb)).setBackgroundResource(R.mipmap.bg_pay_selected);
                ((LinearLayout) activity2.findViewById(R.id.ll_super_u_pay_type_wx)).setBackgroundResource(R.drawable.bg_recharge_pay_type_shape);
                activity2.setExtraText("zfb");
                return;
            default:
                SuperUActivity superUActivity = host;
                SuperUActivity.Companion companion3 = SuperUActivity.Companion;
                Intrinsics.checkNotNullParameter(superUActivity, "this$0");
                ((TextView) superUActivity.findViewById(R.id.tv_super_u_recharge)).setEnabled(false);
                // Branches on the extra text set by the row clicks: "zfb" here, "wx" below.
                // areEqual is null-safe, so an unset text falls through to the final else.
                if (Intrinsics.areEqual(superUActivity.getExtraText(), "zfb")) {
                    AliPayFragment aliPayFragment = new AliPayFragment(superUActivity);
                    Objects.requireNonNull(AppApplication.Companion);
                    // username is read from the static AppApplication field at click time and sent
                    // as "c".
                    String username = AppApplication.username;
                    String type = superUActivity.getExtraText();
                    String money = superUActivity.getSelectedAmount();
                    String orderNo = superUActivity.generateOrderNo();
                    // The device id goes under "h", and AppApplication.appId under "j".
                    String deviceId = DeviceIds.getDeviceId(superUActivity);
                    // checkNotNullExpressionValue throws if the device id is null, so this order
                    // is never built without "h".
                    Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(this)");
                    String productTitle = superUActivity.getSelectedMoney();
                    // These checks throw NullPointerException on a null value before any JSON is
                    // built, so a null username on AppApplication ends the click here.
                    Intrinsics.checkNotNullParameter(username, "username");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(money, "money");
                    Intrinsics.checkNotNullParameter(orderNo, "orderNo");
                    Intrinsics.checkNotNullParameter(productTitle, "productTitle");
                    try {
                        JSONObject object = new JSONObject();
                        // All keys are short codes. "os" is always "an" and "k" carries
                        // AppApplication.agent. For example: z is "zfb", b is getSelectedAmount, c
                        // is the username, x is the new order number and pr is getSelectedMoney.
                        object.put("z", type);
                        object.put("b", money);
                        object.put("c", username);
                        object.put("os", "an");
                        object.put("x", orderNo);
                        object.put("k", AppApplication.agent);
                        object.put("j", AppApplication.appId);
                        object.put("h", deviceId);
                        object.put("pr", productTitle);
                        // The reply is read as a plain String and handed to a StringResultListener
                        // that wraps the AliPayFragment created above.
                        Base64Http.postHttpZ("https://api.service.example/cdcloudv2/Vippay/alipay", object.toString(), String.class, new StringResultListener(aliPayFragment));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (Intrinsics.areEqual(superUActivity.getExtraText(), "wx")) {
                    // getPayType may be null; then every wx compare below fails and nothing is
                    // sent.
                    PayTypeBean payTypeBean = superUActivity.getPayType();

                    // Type "1" posts to the Vippay wxpay endpoint and parses the reply into
                    // WxPayBean for WxPayPaymentListener.
                    if (Intrinsics.areEqual(payTypeBean == null ? null : payTypeBean.getWx(), "1")) {
                        // Each wx branch builds its own WxPayPresenter bound to the activity and
                        // passes it to that branch's listener.
                        WxPayPresenter payPresenter = new WxPayPresenter(superUActivity);
                        Objects.requireNonNull(AppApplication.Companion);
                        String username2 = AppApplication.username;
                        String money2 = superUActivity.getSelectedAmount();
                        String orderNo2 = superUActivity.generateOrderNo();
                        // The device id is fetched again in each branch and checked the same way
                        // as in the zfb branch.
                        String deviceId2 = DeviceIds.getDeviceId(superUActivity);
                        Intrinsics.checkNotNullExpressionValue(deviceId2, "getDeviceId(this)");
                        String produceTitle = superUActivity.getSelectedMoney();
                        Intrinsics.checkNotNullParameter(username2, "username");
                        Intrinsics.checkNotNullParameter(money2, "money");
                        Intrinsics.checkNotNullParameter(orderNo2, "orderNo");
                        Intrinsics.checkNotNullParameter(produceTitle, "produceTitle");
                        try {
                            JSONObject object2 = new JSONObject();
                            // Unlike the zfb order, "z" is the literal "wx" rather than the extra
                            // text. Keys are added in a different order, which does not change the
                            // JSON object's content.
                            object2.put("z", "wx");
                            object2.put("b", money2);
                            object2.put("c", username2);
                            object2.put("os", "an");
                            object2.put("h", deviceId2);
                            object2.put("j", AppApplication.appId);
                            object2.put("x", orderNo2);
                            object2.put("k", AppApplication.agent);
                            object2.put("pr", produceTitle);
                            Base64Http.postHttpZ("https://api.service.example/cdcloudv2/Vippay/wxpay", object2.toString(), WxPayBean.class, new WxPayPaymentListener(payPresenter));
                            return;
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                    PayTypeBean payTypeBean2 = superUActivity.getPayType();
                    // Type "2" sends the same fields, but to the haibei pay_hy endpoint, with the
                    // reply kept as a String for TextResultCallback.
                    if (Intrinsics.areEqual(payTypeBean2 == null ? null : payTypeBean2.getWx(), "2")) {
                        WxPayPresenter payPresenter2 = new WxPayPresenter(superUActivity);
                        Objects.requireNonNull(AppApplication.Companion);
                        String username3 = AppApplication.username;
                        String money3 = superUActivity.getSelectedAmount();
                        String orderNo3 = superUActivity.generateOrderNo();
                        String deviceId3 = DeviceIds.getDeviceId(superUActivity);
                        Intrinsics.checkNotNullExpressionValue(deviceId3, "getDeviceId(this)");
                        String productTitle2 = superUActivity.getSelectedMoney();
                        Intrinsics.checkNotNullParameter(username3, "username");
                        Intrinsics.checkNotNullParameter(money3, "money");
                        Intrinsics.checkNotNullParameter(orderNo3, "orderNo");
                        Intrinsics.checkNotNullParameter(productTitle2, "productTitle");
                        try {
                            JSONObject object3 = new JSONObject();
                            object3.put("z", "wx");
                            object3.put("b", money3);
                            object3.put("c", username3);
                            object3.put("os", "an");
                            object3.put("h", deviceId3);
                            object3.put("j", AppApplication.appId);
                            object3.put("x", orderNo3);
                            object3.put("k", AppApplication.agent);
                            object3.put("pr", productTitle2);
                            Base64Http.postHttpZ("https://api.service.example/cdcloudv2/haibei/pay_hy", object3.toString(), String.class, new TextResultCallback(payPresenter2));
                            return;
                        } catch (JSONException e3) {
                            e3.printStackTrace();
                            return;
                        }
                    }
                    PayTypeBean payTypeBean3 = superUActivity.getPayType();
                    // Type "3" sends the same fields again, to the sd pay_hy endpoint, answered
                    // through NoticeTextCallback.
                    if (Intrinsics.areEqual(payTypeBean3 == null ? null : payTypeBean3.getWx(), "3")) {
                        WxPayPresenter payPresenter3 = new WxPayPresenter(superUActivity);
                        Objects.requireNonNull(AppApplication.Companion);
                        String username4 = AppApplication.username;
                        String money4 = superUActivity.getSelectedAmount();
                        String orderNo4 = superUActivity.generateOrderNo();
                        String deviceId4 = DeviceIds.getDeviceId(superUActivity);
                        Intrinsics.checkNotNullExpressionValue(deviceId4, "getDeviceId(this)");
                        String productTitle3 = superUActivity.getSelectedMoney();
                        Intrinsics.checkNotNullParameter(username4, "username");
                        Intrinsics.checkNotNullParameter(money4, "money");
                        Intrinsics.checkNotNullParameter(orderNo4, "orderNo");
                        Intrinsics.checkNotNullParameter(productTitle3, "productTitle");
                        try {
                            JSONObject object4 = new JSONObject();
                            object4.put("z", "wx");
                            object4.put("b", money4);
                            object4.put("c", username4);
                            object4.put("os", "an");
                            object4.put("h", deviceId4);
                            object4.put("j", AppApplication.appId);
                            object4.put("x", orderNo4);
                            object4.put("k", AppApplication.agent);
                            object4.put("pr", productTitle3);
                            Base64Http.postHttpZ("https://api.service.example/cdcloudv2/sd/pay_hy", object4.toString(), String.class, new NoticeTextCallback(payPresenter3));
                            return;
                        } catch (JSONException e4) {
                            e4.printStackTrace();
                            return;
                        }
                    }
                    // getWx was none of "1", "2" or "3", so no request is made.
                    return;
                } else {
                    // The extra text was neither "zfb" nor "wx", including unset, so nothing is
                    // sent.
                    return;
                }
        }
    }
}
