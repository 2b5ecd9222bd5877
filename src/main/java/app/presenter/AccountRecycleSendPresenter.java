/*
 * Builds a form request for an account submission and sends it, mapping the caller's arguments
 * onto the server's field names; AccountRecycleSendCallBack then reports the reply to the
 * TitleCallback held here.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import app.callback2.TitleCallback;
import app.core.AppContext;
import http.FormRequest;

import java.util.HashMap;

public final class AccountRecycleSendPresenter extends s_2 {
    public TitleCallback accountRecycleSendView;

    public AccountRecycleSendPresenter(TitleCallback accountRecycleSendView) {
        this.accountRecycleSendView = accountRecycleSendView;
    }

    /**
     * Several parameters go out under other wire names: accountId as xiaohao_id, price as prices,
     * ptb as gathering, des as describe and pwd as secondary_code. The type field is always sent
     * as 6 whatever the arguments are, and map is attached as files after all text fields.
     */
    public final void submit(String uid, String gid, String accountId, String id, String deviceType, String price, String ptb, String title, String des, String pwd, String server, String yzm, HashMap map) {
        Context context = AppContext.context;
        FormRequest post = new FormRequest("/cdcloudv2/OfficialTrans/submit");
        post.addParam("uid", uid);
        post.addParam("gid", gid);
        post.addParam("xiaohao_id", accountId);
        post.addParam("deviceType", deviceType);
        post.addParam("prices", price);
        post.addParam("gathering", ptb);
        post.addParam("title", title);
        post.addParam("describe", des);
        post.addParam("secondary_code", pwd);
        post.addParam("server", server);
        post.addParam("type", "6");
        post.addParam("id", id);
        post.addParam("yzm", yzm);
        post.addFiles(map);
        AccountRecycleSendCallBack callback = new AccountRecycleSendCallBack(this);
        post.execute(callback);
    }
}
