package app.presenter;

import androidx.fragment.app.s_2;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.PayTypeBean;
import com.prirebex.gamebox.utils.Base64Http;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.GenericValueListener;
import app.callback2.PayTypeCallback;

public final class PayTypeFragment extends s_2 {

    public PayTypeCallback payTypeView;

    public PayTypeFragment(PayTypeCallback payTypeView) {
        this.payTypeView = payTypeView;
    }

    /**
     * Posts {"bb": agent} as the JSON body and sends the result or the error message to
     * payTypeView.
     */
    public final void requestPayTypes(){
        try {
            JSONObject jSONObject = new JSONObject();
            // If agent is null, put removes the key and the body sent is {}.
            jSONObject.put("bb", AppApplication.agent);
            Base64Http.postHttpCode("https://api.example/cdcloudv2/pay/getPayWay", jSONObject.toString(), PayTypeBean.class, new GenericValueListener() {

                @Override
                public final void onStringPair(String msg, String code) {
                    payTypeView.showError(msg);
                }

                @Override
                public final void onTypedValue(Object obj, String msg) {
                    // obj must be a PayTypeBean, otherwise the cast throws ClassCastException.
                    PayTypeBean payTypeBean = (PayTypeBean) obj;
                    payTypeView.onPayTypeLoaded(payTypeBean);
                }
            });
        } catch(JSONException e){
            // 记录异常详情到日志，便于调试
            e.printStackTrace();
        }
    }
}
