/*
 * Requests customer-service contact details and reports them to a ServerQQCallback.
 * requestCustomerService posts a JSON body built from AppApplication statics through
 * Base64Http.postHttpNew and asks for a ServerQQBean. The reply is cast to that type and passed to
 * onServerQqLoaded, while a failure sends its message to showError.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.ServerQQBean;
import com.prirebex.gamebox.utils.Base64Http;

import org.json.JSONException;
import org.json.JSONObject;
import app.callback2.GenericValueListener;
import app.callback2.ServerQQCallback;
import kotlin.jvm.internal.Intrinsics;

// 客服QQ的Presenter
public final class ServerQQPresenter extends s_2 {

    public ServerQQCallback view;

    public ServerQQPresenter(ServerQQCallback serverQQView) {
        Intrinsics.checkNotNullParameter(serverQQView, "serverQQView");
        this.view = serverQQView;
    }

    public final void requestCustomerService() {
        try {
            JSONObject object = new JSONObject();
            // The app id goes under "z" and the agent under "f".
            object.put("z", AppApplication.appId);
            object.put("f", AppApplication.agent);
            // The listener is raw, so onTypedValue receives Object and has to cast it to
            // ServerQQBean itself.
            Base64Http.postHttpNew("https://api.gamebox.example/cdcloudv2/workorder/getkefu", object.toString(), ServerQQBean.class, new GenericValueListener() {

                @Override
                public void onTypedValue(Object o, String msg) {
                    ServerQQBean bean = (ServerQQBean) o;
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    // A null bean throws here, so onServerQqLoaded never receives null.
                    Intrinsics.checkNotNull(bean);
                    view.onServerQqLoaded(bean);
                }

                @Override
                public void onStringPair(String msg, String code) {
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Intrinsics.checkNotNullParameter(code, "code");
                    view.showError(msg);
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body is printed, and no request is sent.
            e.printStackTrace();
        }
    }
}
