/*
 * Takes a trade listing down and reports the outcome through the NoticeCallback held here.
 * cancelTrade sends the user id and transaction id to the take-down endpoint. An anonymous
 * CommonCallBack then sends the response string to onNotice, or the failure message to showError.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import android.content.Context;

import app.core.AppContext;
import app.callback2.NoticeCallback;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import kotlin.jvm.internal.Intrinsics;
import http.RequestHelper;

public final class TradeDownFragment extends s_2 {
  public NoticeCallback tradeDownView;

  public TradeDownFragment(NoticeCallback noticeCallback) {
    Intrinsics.checkNotNullParameter(noticeCallback, "tradeDownView");
    this.tradeDownView = noticeCallback;
  }

  /**
   * Throws before sending if uid or tid is null. Empty strings are not rejected and are sent as
   * they are.
   */
  public void cancelTrade(String uid, String tid) {
    Intrinsics.checkNotNullParameter(uid, "uid");
    Intrinsics.checkNotNullParameter(tid, "tid");
    // Shared application context; read but not used further here
    Context context = AppContext.context;
    // tid is sent under the key transaction_id. The callback reads tradeDownView when it runs, not
    // when the request is made.
    RequestHelper.request("/cdcloudv2/transaction/off", "uid", uid, "transaction_id", tid).execute(new CommonCallBack<CommonBean<Object>>(){
        @Override
        public void onData(CommonBean<Object> object) {
          Intrinsics.checkNotNullParameter(object, "t");
          NoticeCallback callback = tradeDownView;
          String string2 = object.getB();
          Intrinsics.checkNotNullExpressionValue(string2, "t.b");
          callback.onNotice(string2);
        }

        @Override
        public void onFail(String string2) {
          Intrinsics.checkNotNullParameter(string2, "msg");
          tradeDownView.showError(string2);
        }
      });
  }
}
