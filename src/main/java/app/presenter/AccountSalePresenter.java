package app.presenter;

import android.content.Context;

import androidx.fragment.app.s_2;

import java.util.HashMap;

import app.callback2.ErrorCallback;
import app.common.AppContext;
import app.request.FormRequest;
import app.util.Checks;

public final class AccountSalePresenter extends s_2 {

    public ErrorCallback view;

    public AccountSalePresenter(ErrorCallback accountSaleView) {
        super();
        Checks.checkNotNullParameter(accountSaleView, "accountSaleView");
        view = accountSaleView;
    }

    /**
     * Submits an account sale form. Every string argument is null-checked. map is not checked, and
     * its entries are added after the fixed fields.
     */
    public final void submitTransaction(String uid, String gid, String accountId, String id, String deviceType, String price, String ptb, String title, String des, String pwd, String server, String yzm,  HashMap map) {
        Checks.checkNotNullParameter(uid, "uid");
        Checks.checkNotNullParameter(gid, "gid");
        Checks.checkNotNullParameter(accountId, "accountId");
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(deviceType, "deviceType");
        Checks.checkNotNullParameter(price, "price");
        Checks.checkNotNullParameter(ptb, "ptb");
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(des, "des");
        Checks.checkNotNullParameter(pwd, "pwd");
        Checks.checkNotNullParameter(server, "server");
        Checks.checkNotNullParameter(yzm, "yzm");

        Context context = AppContext.context;
        FormRequest params = new FormRequest("/cdcloudv2/transaction/submit");
        params.addParam("uid", uid);
        params.addParam("gid", gid);
        // Server keys differ from the argument names: accountId goes as xiaohao_id, price as
        // prices, ptb as gathering, des as describe, pwd as secondary_code.
        params.addParam("xiaohao_id", accountId);
        params.addParam("deviceType", deviceType);
        params.addParam("prices", price);
        params.addParam("gathering", ptb);
        params.addParam("title", title);
        params.addParam("describe", des);
        params.addParam("secondary_code", pwd);
        params.addParam("server", server);
        // type is always sent as 6 for this request; no caller can change it.
        params.addParam("type", "6");
        params.addParam("yzm", yzm);
        params.addParam("id", id);

        // Caller extras are added last, after every fixed field above.
        params.addParams(map);

        params.execute(new ModifyStringCallBack(this));

    }
}
