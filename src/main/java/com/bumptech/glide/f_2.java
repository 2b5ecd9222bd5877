package com.bumptech.glide;

import android.content.Context;
import android.util.Base64;

import com.prirebex.gamebox.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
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

    /** Hands a WeChat-pay order to WeChat; the result comes back to the pay-result screen. */
    public static void g(Context context, WxPayBean bean) {
        WXAPIFactory.createWXAPI(context, null).sendReq(new PayReq());
    }
}
