/*
 * Handles the recharge screen's buttons by action code. 0 closes the screen and hides the
 * keyboard, 1 selects the "zfb" pay type and highlights its row, and any other code submits a
 * payment. Submission needs an amount that is neither empty nor "0". It disables the recharge
 * button, builds a JSON body from the activity's money and payType and from AppApplication's user
 * name, agent and app id, and posts it with Base64Http. "zfb" goes to the Alipay endpoint. "wx"
 * picks one of three endpoints from payTypeBean's wx value 1, 2 or 3, and each wraps a new
 * WxPayPresenter in its result callback.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.PayTypeBean;
import com.prirebex.gamebox.bean.WxPayBean;
import com.prirebex.gamebox.ui.activity.RechargeActivity;
import com.prirebex.gamebox.utils.Base64Http;

import app.emulator.DeviceIds;
import app.emulator.KeyboardUtils;
import app.presenter.WxPayCallback;
import app.presenter.WxPayPresenter;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import app.presenter.AliPayFragment;
import app.presenter.StringResultListener;
import app.presenter.ResultForwarder;

public final class RechargeClickListener implements View.OnClickListener {
    /**
     * Action 0 closes, 1 selects zfb and anything else submits; no action code here selects wx, so
     * payType's other values come from the activity.
     */
    public final int action;
    public final RechargeActivity activity;

    public RechargeClickListener(RechargeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RechargeActivity activity = this.activity;
        switch (action) {
            case 0:
                // finish() runs first, and the keyboard is then hidden using the same activity.
                activity.finish();
                KeyboardUtils.hideSoftInput(activity);
                break;
            case 1:
                ((LinearLayout) activity.findViewById(R.id.ll_recharge_pay_type_zfb))
                        .setBackgroundResource(R.mipmap.bg_pay_selected);
                ((LinearLayout) activity.findViewById(R.id.ll_recharge_pay_type_wx))
                        .setBackgroundResource(R.drawable.bg_recharge_pay_type_shape);
                // The zfb row gets the selected background and the wx row is reset to the plain
                // shape, so only one row looks chosen.
                activity.payType = "zfb";
                break;
            default:
                // TextUtils.isEmpty covers both null and "", and only the literal "0" is rejected,
                // so "00" or "0.0" pass this check.
                if (!TextUtils.isEmpty(activity.money) && !"0".equals(activity.money)) {
                    ((TextView) activity.findViewById(R.id.tv_recharge_recharge)).setEnabled(false);
                    if ("zfb".equals(activity.payType)) {
                        AliPayFragment presenter = new AliPayFragment(activity);
                        String username = AppApplication.username;
                        String payType = activity.payType;
                        String money = activity.money;
                        // order number: prefix, timestamp and a four-digit random suffix
                        String orderNo = "yx" + System.currentTimeMillis() + (new Random().nextInt(9999) % 9000 + 1000);
                        // The device id is read only on the zfb path and sent under "h".
                        String deviceId = DeviceIds.getDeviceId(activity);
                        try {
                            JSONObject object = new JSONObject();
                            // The body uses one-letter keys: pay type, amount, user name, order
                            // number, agent, app id and device id each get their own key.
                            object.put("z", payType);
                            object.put("b", money);
                            object.put("c", username);
                            object.put("x", orderNo);
                            object.put("k", AppApplication.agent);
                            object.put("j", AppApplication.appId);
                            object.put("h", deviceId);
                            // The response is taken as a plain String and handed to
                            // StringResultListener, which wraps the AliPayFragment presenter built
                            // above.
                            Base64Http.postHttpZ("https://api.portal.example/cdcloudv2/Alipay/alipay", object.toString(),
                                    String.class, new StringResultListener(presenter));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if ("wx".equals(activity.payType)) {
                        PayTypeBean payTypeBean = activity.payTypeBean;
                        // A null payTypeBean gives a null wx value, which matches none of "1", "2"
                        // or "3", so nothing is sent.
                        if ("1".equals(payTypeBean == null ? null : payTypeBean.getWx())) {
                            WxPayPresenter presenter = new WxPayPresenter(activity);
                            String username = AppApplication.username;
                            String money = activity.money;
                            // The product title is ten times the amount followed by a fixed label,
                            // e.g. money "6" gives "60" plus the label. parseInt throws on a
                            // non-integer amount such as "6.5", and int multiplication overflows
                            // above 214748364.
                            String productTitle = Integer.parseInt(activity.money) * 10 + "\u5e73\u53f0\u5e01";
                            try {
                                JSONObject object = new JSONObject();
                                object.put("z", "wx");
                                object.put("b", money);
                                object.put("c", username);
                                object.put("j", AppApplication.appId);
                                // Key "e" is always sent as an empty string on the wx paths, and
                                // there is no order number or device id.
                                object.put("e", "");
                                object.put("k", AppApplication.agent);
                                object.put("l", productTitle);
                                // Only this wx value expects a WxPayBean response, which is parsed
                                // through WxPayCallback.
                                Base64Http.postHttpZ("https://api.portal.example/cdcloudv2/Wxpay/wxpay", object.toString(),
                                        WxPayBean.class, new WxPayCallback(presenter));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            PayTypeBean payTypeBean1 = activity.payTypeBean;
                            // Value "2" sends the same body as "1" to another endpoint and takes a
                            // String response, forwarded to the presenter by ResultForwarder.
                            if ("2".equals(payTypeBean1 == null ? null : payTypeBean1.getWx())) {
                                WxPayPresenter presenter = new WxPayPresenter(activity);
                                String username = AppApplication.username;
                                String money = activity.money;
                                String productTitle = Integer.parseInt(activity.money) * 10 + "\u5e73\u53f0\u5e01";
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("z", "wx");
                                    object.put("b", money);
                                    object.put("c", username);
                                    object.put("j", AppApplication.appId);
                                    object.put("e", "");
                                    object.put("k", AppApplication.agent);
                                    object.put("l", productTitle);
                                    Base64Http.postHttpZ("https://api.portal.example/cdcloudv2/haibei/pay_ptb",
                                            object.toString(), String.class, new ResultForwarder(presenter));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                PayTypeBean payTypeBean2 = activity.payTypeBean;
                                // Value "3" is the last option checked; any other wx value ends
                                // the click with nothing sent.
                                if ("3".equals(payTypeBean2 == null ? null : payTypeBean2.getWx())) {
                                    WxPayPresenter presenter = new WxPayPresenter(activity);
                                    String username = AppApplication.username;
                                    String money = activity.money;
                                    String productTitle = Integer.parseInt(activity.money) * 10 + "\u5e73\u53f0\u5e01";
                                    try {
                                        JSONObject object = new JSONObject();
                                        object.put("z", "wx");
                                        object.put("b", money);
                                        object.put("c", username);
                                        object.put("j", AppApplication.appId);
                                        object.put("e", "");
                                        object.put("k", AppApplication.agent);
                                        object.put("l", productTitle);
                                        Base64Http.postHttpZ("https://api.portal.example/cdcloudv2/sd/pay_ptb",
                                                object.toString(), String.class, new ResultForwarder(presenter));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Shown when the amount is empty or "0", and in this case the recharge button
                    // is left enabled.
                    Toast.makeText(activity, "\u8bf7\u8f93\u5165\u6216\u9009\u62e9\u5145\u503c\u91d1\u989d", 0).show();
                }
                break;
        }
    }
}
