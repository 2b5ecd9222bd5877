/*
 * Asks for a user's platform balance by posting a JSON body with the username through Base64Http.
 * The parsed PlatformMoneyBean goes to the PlatformMoneyCallback in view. A string-pair reply goes
 * to showError instead.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import com.prirebex.gamebox.bean.PlatformMoneyBean;
import com.prirebex.gamebox.utils.Base64Http;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.GenericValueListener;
import app.callback2.PlatformMoneyCallback;

public final class MoneyFragment extends s_2 {
    public PlatformMoneyCallback view;

    public MoneyFragment(PlatformMoneyCallback platformMoneyCallback) {
        this.view = platformMoneyCallback;
    }

    public final void requestMoney(String username) {
        try {
            JSONObject json = new JSONObject();
            json.put("username", username);
            // Passing PlatformMoneyBean.class makes the typed reply arrive as that class.
            // onTypedValue relies on this when it casts.
            Base64Http.postHttpNew("https://api.service.example/cdcloudv2/user/get_money", json.toString(), PlatformMoneyBean.class, new GenericValueListener() {
                @Override
                public void onStringPair(String msg, String code) {
                    // Only msg is shown. The code value is dropped.
                    MoneyFragment.this.view.showError(msg);
                }

                @Override
                public void onTypedValue(Object obj, String msg) {
                    PlatformMoneyBean platformMoneyBean = (PlatformMoneyBean) obj;
                    MoneyFragment.this.view.onPlatformMoneyLoaded(platformMoneyBean);
                }
            });
        } catch (JSONException e) {
            // If the JSON body cannot be built, nothing is sent and the view gets no callback.
            e.printStackTrace();
        }
    }
}
