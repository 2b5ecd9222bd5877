/*
 * Submits an account for sale. submitTransaction checks that each of its twelve string arguments
 * is non-null, copies them into a form request under the server's field names, attaches the files
 * from the map and sends it. The reply goes to a ModifyStringCallBack constructed with this
 * presenter.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import java.util.HashMap;

import app.callback2.ErrorCallback;
import app.core.AppContext;
import http.FormRequest;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSalePresenter extends s_2 {

    /**
     * Set by the constructor after a null check, but public, so other code can reassign it later.
     */
    public ErrorCallback view;

    public AccountSalePresenter(ErrorCallback accountSaleView) {
        super();
        Intrinsics.checkNotNullParameter(accountSaleView, "accountSaleView");
        view = accountSaleView;
    }

    /**
     * Several parameters go out under other names: accountId as xiaohao_id, price as prices, ptb
     * as gathering, des as describe and pwd as secondary_code. map has no null check here and is
     * handed straight to addFiles.
     */
    public final void submitTransaction(String uid, String gid, String accountId, String id, String deviceType, String price, String ptb, String title, String des, String pwd, String server, String yzm,  HashMap map) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(gid, "gid");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(ptb, "ptb");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(des, "des");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(yzm, "yzm");

        Context context = AppContext.context;
        FormRequest params = new FormRequest("/cdcloudv2/transaction/submit");
        params.addParam("uid", uid);
        params.addParam("gid", gid);
        params.addParam("xiaohao_id", accountId);
        params.addParam("deviceType", deviceType);
        params.addParam("prices", price);
        params.addParam("gathering", ptb);
        params.addParam("title", title);
        params.addParam("describe", des);
        params.addParam("secondary_code", pwd);
        params.addParam("server", server);
        // type is the same constant on every submission and is not taken from the caller.
        params.addParam("type", "6");
        params.addParam("yzm", yzm);
        params.addParam("id", id);

        params.addFiles(map);

        params.execute(new ModifyStringCallBack(this));

    }
}
