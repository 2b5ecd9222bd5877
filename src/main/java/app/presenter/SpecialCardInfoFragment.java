/*
 * Fetches special card info for a username and reports it to the SpecialCardInfoCallback in
 * pageView. On success the bean's getD() goes to onSpecialCardInfoLoaded; on failure the message
 * goes to showError.
 */
package app.presenter;

import android.content.Context;
import androidx.fragment.app.s_2;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.SpecialCardInfoBean;
import app.callback2.SpecialCardInfoCallback;
import app.core.AppContext;
import http.RequestHelper;

public final class SpecialCardInfoFragment extends s_2 {

    public SpecialCardInfoCallback pageView;

    public SpecialCardInfoFragment(SpecialCardInfoCallback specialCardInfoView) {
        this.pageView = specialCardInfoView;
    }

    /**
     * Builds the request through RequestHelper.request, passing the path, a fixed one-letter
     * string and the username as given.
     */
    public final void loadUserInfo(String username) {
        Context context = AppContext.context;
        // The anonymous callback reads pageView through this fragment when the response arrives,
        // so a view assigned after the call still receives the result.
        RequestHelper.request("/cdcloudv2/moneysavingcard/shq_user_info", "u", username).execute(new CommonNewCallBack<CommonNewBean<SpecialCardInfoBean>>() {

            @Override
            public void onData(CommonNewBean<SpecialCardInfoBean> t) {
                pageView.onSpecialCardInfoLoaded(t.getD());
            }

            @Override
            public void onFail(String msg) {
                pageView.showError(msg);
            }

        });
    }

}
