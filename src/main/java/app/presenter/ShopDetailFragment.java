package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ShopDetailCallback;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import com.prirebex.gamebox.bean.ShopDetailBean;
import http.RequestHelper;

/**
 * Loads one listing (transaction) for the shop detail and the listing edit screens.
 */
public final class ShopDetailFragment extends s_2 {
  public ShopDetailCallback view;

  public ShopDetailFragment(ShopDetailCallback view) {
    this.view = view;
  }

  /**
   * Asks transaction/transaction_info for the listing tid as seen by the signed-in user; the
   * detail goes to onShopDetailLoaded and a failure message to showError.
   */
  public void loadTransactionDetail(String tid) {
    RequestHelper.request("/cdcloudv2/transaction/transaction_info", "uid", AppApplication.userId, "transaction_id", tid).execute(new CommonCallBack<CommonBean<ShopDetailBean>>() {
        @Override
        public void onData(CommonBean<ShopDetailBean> bean) {
          view.onShopDetailLoaded(bean.getC());
        }

        @Override
        public void onFail(String msg) {
          view.showError(msg);
        }
    });
  }
}
