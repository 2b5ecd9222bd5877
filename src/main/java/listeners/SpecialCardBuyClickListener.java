/*
 * Handles clicks on the special card purchase screen, chosen by type: close the screen, switch the
 * pay way to WeChat, or submit an order. Submitting needs a chosen card, read from days. It
 * disables the pay button, then posts an order body through Base64Http to one of four endpoints.
 * The pay way string on the activity (zfb or wx), and for wx the payType's wx value (1, 2 or 3),
 * pick the endpoint, the reply class and the callback. That callback hands the reply to the Alipay
 * or WeChat presenter. Every path reads username, price, days and a fresh device id at click time.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.emulator.DeviceIds;
import app.presenter.AliPayFragment;
import app.presenter.ResultForwarderAlt;
import app.presenter.UserTextCallback;
import app.presenter.WxPayPresenter;
import app.presenter.WxPayResultCallback;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.PayTypeBean;
import com.prirebex.gamebox.bean.WxPayBean;
import com.prirebex.gamebox.ui.activity.SpecialCardBuyActivity;
import com.prirebex.gamebox.utils.Base64Http;


import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import app.presenter.StringResultListener;

public final class SpecialCardBuyClickListener implements View.OnClickListener {
    // 0: close, 1: choose WeChat pay, otherwise: submit the order
    public final int type;
    public final SpecialCardBuyActivity activity;

    public SpecialCardBuyClickListener(SpecialCardBuyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched, so any other type value acts as the submit button.
        switch (this.type) {
            case 0: {
                Activity closingActivity = activity;
                int placeholder = SpecialCardBuyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(closingActivity, "this$0");
                closingActivity.finish();
                break;
            }
            case 1: {
                SpecialCardBuyActivity buyActivity = activity;
                int placeholder = SpecialCardBuyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(buyActivity, "this$0");
                ((TextView) buyActivity.findViewById(R.id.tv_special_card_buy_zfb)).setSelected(false);
                ((TextView) buyActivity.findViewById(R.id.tv_special_card_buy_wx)).setSelected(true);
                buyActivity.setEmptyText("wx");
                break;
            }
            default: {
                SpecialCardBuyActivity buyActivity = activity;
                int placeholder = SpecialCardBuyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(buyActivity, "this$0");
                // An empty or null days means no card was chosen. The click ends with a short
                // toast asking the user to pick a card, nothing is sent, and the pay button stays
                // enabled.
                if (TextUtils.isEmpty(buyActivity.getDays())) {
                    Toast.makeText(buyActivity, "请选择一种卡", 0).show();
                } else {
                    ((TextView) buyActivity.findViewById(R.id.tv_special_card_buy_pay)).setEnabled(false);
                    // At this point the pay button has just been disabled, before the pay way is
                    // checked. This listener does not enable it again on any branch below. A pay
                    // way that is neither zfb nor wx sends nothing.
                    if (Intrinsics.areEqual(buyActivity.getEmptyText(), "zfb")) {
                        AliPayFragment aliPayPresenter = buyActivity.getPayPresenter();
                        // The Companion null check only guards the access. username, appId and
                        // agent are read from AppApplication's static fields.
                        Objects.requireNonNull(AppApplication.Companion);
                        String username = AppApplication.username;
                        String payWay = buyActivity.getEmptyText();
                        String money = buyActivity.getPrice();
                        String pname = buyActivity.getDays();
                        // The device id is read again on every submit. If it is null, the check
                        // throws before any body is built or sent.
                        String deviceId = DeviceIds.getDeviceId(buyActivity);
                        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(this)");
                        // These checks run before the JSON body is built. A null presenter,
                        // username, pay way, price or card therefore throws here and no request is
                        // made, because only JSONException is caught below.
                        Objects.requireNonNull(aliPayPresenter);
                        Intrinsics.checkNotNullParameter(username, "username");
                        Intrinsics.checkNotNullParameter(payWay, "type");
                        Intrinsics.checkNotNullParameter(money, "money");
                        Intrinsics.checkNotNullParameter(pname, "pname");

                        try {
                            // Body keys are z for pay way, b for price, c for username, pr for the
                            // chosen card from days, and os for a fixed platform label. There are
                            // also the app id j from AppApplication and the device id h read fresh
                            // from DeviceIds. All four requests below use the same keys, so change them
                            // together.
                            JSONObject data = new JSONObject();
                            data.put("z", payWay);
                            data.put("b", money);
                            data.put("c", username);
                            data.put("j", AppApplication.appId);
                            // k carries AppApplication.agent, the same value the game share link
                            // sends as ag.
                            data.put("k", AppApplication.agent);
                            data.put("pr", pname);
                            data.put("os", "安卓");
                            data.put("h", deviceId);
                            // The Alipay order reply is taken as a plain String and handed to
                            // StringResultListener with the Alipay presenter.
                            Base64Http.postHttpZ("https://sy.gamecenter.example/cdcloudv2/monthcpay/alipay", data.toString(), String.class, new StringResultListener(aliPayPresenter));
                        } catch (JSONException e) {
                            // A JSONException is printed and nothing else happens, so no order
                            // request goes out.
                            e.printStackTrace();
                        }
                    } else if (Intrinsics.areEqual(buyActivity.getEmptyText(), "wx")) {
                        // WeChat has three routes, picked by payType.getWx(). Value 1 asks for a
                        // WxPayBean reply, while 2 and 3 take a String reply. A null payType, or a
                        // value like 0, matches none of them and sends nothing.
                        PayTypeBean payType = buyActivity.getPayType();
                        // areEqual compares by equals and accepts null, so a missing payType
                        // simply fails the match instead of throwing.
                        if (Intrinsics.areEqual(payType == null ? null : payType.getWx(), "1")) {
                            WxPayPresenter wxPayPresenter = buyActivity.getWxPayPresenter();
                            Objects.requireNonNull(AppApplication.Companion);
                            String username = AppApplication.username;
                            String payWay = buyActivity.getEmptyText();
                            String money = buyActivity.getPrice();
                            String pname = buyActivity.getDays();
                            String deviceId = DeviceIds.getDeviceId(buyActivity);
                            Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(this)");
                            // Like the Alipay path, a null WeChat presenter or any null field
                            // throws here, before the request.
                            Objects.requireNonNull(wxPayPresenter);
                            Intrinsics.checkNotNullParameter(username, "username");
                            Intrinsics.checkNotNullParameter(payWay, "type");
                            Intrinsics.checkNotNullParameter(money, "money");
                            Intrinsics.checkNotNullParameter(pname, "pname");

                            try {
                                // Same body keys and values as the Alipay request; only the pay
                                // way value differs, being wx here.
                                JSONObject data = new JSONObject();
                                data.put("z", payWay);
                                data.put("b", money);
                                data.put("c", username);
                                data.put("j", AppApplication.appId);
                                data.put("k", AppApplication.agent);
                                data.put("pr", pname);
                                data.put("os", "安卓");
                                data.put("h", deviceId);
                                // The reply is parsed into WxPayBean and given to
                                // WxPayResultCallback together with the WeChat presenter.
                                Base64Http.postHttpZ("https://sy.gamecenter.example/cdcloudv2/monthcpay/wxapp_pay", data.toString(), WxPayBean.class, new WxPayResultCallback(wxPayPresenter));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // payType is fetched from the activity again for each check rather
                            // than reused, so each comparison sees the activity's current value.
                            payType = buyActivity.getPayType();
                            // Route 2 is reached only when the wx value is not 1.
                            if (Intrinsics.areEqual(payType == null ? null : payType.getWx(), "2")) {
                                WxPayPresenter wxPayPresenter = buyActivity.getWxPayPresenter();
                                Objects.requireNonNull(AppApplication.Companion);
                                String username = AppApplication.username;
                                String payWay = buyActivity.getEmptyText();
                                String money = buyActivity.getPrice();
                                String pname = buyActivity.getDays();
                                String deviceId = DeviceIds.getDeviceId(buyActivity);
                                Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(this)");
                                Objects.requireNonNull(wxPayPresenter);
                                Intrinsics.checkNotNullParameter(username, "username");
                                Intrinsics.checkNotNullParameter(payWay, "type");
                                Intrinsics.checkNotNullParameter(money, "money");
                                Intrinsics.checkNotNullParameter(pname, "pname");

                                try {
                                    JSONObject data = new JSONObject();
                                    data.put("z", payWay);
                                    data.put("b", money);
                                    data.put("c", username);
                                    data.put("j", AppApplication.appId);
                                    data.put("k", AppApplication.agent);
                                    data.put("pr", pname);
                                    data.put("os", "安卓");
                                    data.put("h", deviceId);
                                    // Route 2 takes the reply as a String and forwards it to the
                                    // WeChat presenter through ResultForwarderAlt.
                                    Base64Http.postHttpZ("https://sy.gamecenter.example/cdcloudv2/monthcpay/wx_hb_pay", data.toString(), String.class, new ResultForwarderAlt(wxPayPresenter));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                payType = buyActivity.getPayType();
                                // Route 3 is the last one checked. Any wx value other than 1, 2 or
                                // 3 ends the click here with the pay button still disabled.
                                if (Intrinsics.areEqual(payType == null ? null : payType.getWx(), "3")) {
                                    WxPayPresenter wxPayPresenter = buyActivity.getWxPayPresenter();
                                    Objects.requireNonNull(AppApplication.Companion);
                                    String username = AppApplication.username;
                                    String payWay = buyActivity.getEmptyText();
                                    String money = buyActivity.getPrice();
                                    String pname = buyActivity.getDays();
                                    String deviceId = DeviceIds.getDeviceId(buyActivity);
                                    Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(this)");
                                    Objects.requireNonNull(wxPayPresenter);
                                    Intrinsics.checkNotNullParameter(username, "username");
                                    Intrinsics.checkNotNullParameter(payWay, "type");
                                    Intrinsics.checkNotNullParameter(money, "money");
                                    Intrinsics.checkNotNullParameter(pname, "pname");

                                    try {
                                        JSONObject data = new JSONObject();
                                        data.put("z", payWay);
                                        data.put("b", money);
                                        data.put("c", username);
                                        data.put("j", AppApplication.appId);
                                        data.put("k", AppApplication.agent);
                                        data.put("pr", pname);
                                        data.put("os", "安卓");
                                        data.put("h", deviceId);
                                        // Route 3 also takes a String reply, but passes it to the
                                        // WeChat presenter through UserTextCallback. Keep the
                                        // endpoint path exactly as written when editing.
                                        Base64Http.postHttpZ("https://sy.gamecenter.example/cdcloudv2/Monthcpay/sd_pay", data.toString(), String.class, new UserTextCallback(wxPayPresenter));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
