/*
 * Builds a JSON login body from the app id, the agent value, the credentials and the IMEI. It
 * posts the body through Base64Http and reports the outcome to the UserLoginCallback in view. The
 * GenericValueListener maps the string-pair reply to an error and the typed reply to a login
 * result.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.UserDaoBean;
import com.prirebex.gamebox.utils.Base64Http;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.GenericValueListener;
import app.callback2.UserLoginCallback;

public final class LoginFragment extends s_2 {
    public UserLoginCallback view;

    public LoginFragment(UserLoginCallback loginView) {
        this.view = loginView;
    }

    /**
     * Returns right away. The outcome reaches the view later, through the listener.
     */
    public final void login(String username, String password, String imei) {
        try {
            JSONObject json = new JSONObject();
            // appId and agent are read from AppApplication at call time, so they must be set
            // before login.
            json.put("appid", AppApplication.appId);
            json.put("username", username);
            json.put("password", password);
            json.put("cpsid", AppApplication.agent);
            json.put("imei", imei);
            // UserDaoBean.class tells Base64Http what type to parse the reply into. That is why
            // onTypedValue can cast obj to UserDaoBean.
            Base64Http.postHttpNew("https://api.service.example/cdcloudv2/user/login", json.toString(), UserDaoBean.class, new GenericValueListener() {
                @Override
                public void onStringPair(String msg, String code) {
                    UserLoginCallback userLoginCallback = LoginFragment.this.view;
                    userLoginCallback.showError(msg);
                }

                @Override
                public void onTypedValue(Object obj, String msg) {
                    UserDaoBean userDaoBean = (UserDaoBean) obj;
                    UserLoginCallback userLoginCallback = LoginFragment.this.view;
                    userLoginCallback.onLoginResult(userDaoBean, msg);
                }
            });
        } catch (JSONException e) {
            // JSONException can come only from the put calls. In that case no request is sent and
            // the view is never told.
            e.printStackTrace();
        }
    }
}
