package com.bumptech.glide;

import android.content.Context;
import android.util.Base64;

import com.prirebex.gamebox.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.charset.StandardCharsets;

/**
 * The app's text codec (not Glide's: the app keeps it under this name). It encodes the bodies that
 * Base64Http sends and decodes its replies, and it is used for the saved-login file: Base64 of the
 * UTF-8 text.
 */
public final class f_2 {

    private f_2() {
    }

    /** Decodes text that d encoded; null stays null. */
    public static String c(String text) {
        if (text == null) {
            return null;
        }
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Encodes text; null stays null. */
    public static String d(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Starts WeChat pay for the order a pay route returned; WeChat reports the outcome to the app. */
    public static void g(Context context, WxPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppid());
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
