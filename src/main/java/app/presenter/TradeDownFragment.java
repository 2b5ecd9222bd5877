package app.presenter;

import android.content.Context;

import app.base.AppContext;
import app.callback2.NoticeCallback;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import h8.f_2;

public final class TradeDownFragment extends androidx.fragment.app.s_2 {
  public NoticeCallback tradeDownView;

  public TradeDownFragment(NoticeCallback noticeCallback) {
    f_2.e(noticeCallback, "tradeDownView");
    this.tradeDownView = noticeCallback;
  }

  /**
   * Calls the transaction/off endpoint for one transaction. The reply's b text goes to onNotice,
   * and a failure message goes to showError.
   */
  public void cancelTrade(String uid, String tid) {
    f_2.e(uid, "uid");
    f_2.e(tid, "tid");
    // Shared application context; read but not used further here
    Context context = AppContext.context;
    // Parameters are passed as name-value pairs: uid, then transaction_id taken from tid.
    androidx.activity.result.c_2.p("/cdcloudv2/transaction/off", "uid", uid, "transaction_id", tid).execute(new CommonCallBack<CommonBean<Object>>(){
        @Override
        public void onData(CommonBean<Object> object) {
          f_2.e(object, "t");
          NoticeCallback callback = tradeDownView;
          String string2 = object.getB();
          f_2.d(string2, "t.b");
          callback.onNotice(string2);
        }

        @Override
        public void onFail(String string2) {
          f_2.e(string2, "msg");
          tradeDownView.showError(string2);
        }
      });
  }
}
