package app.presenter;

import android.content.Context;

import app.base.AppContext;
import app.callback2.ShareTextCallback;
import h8.f_2;

public final class NewsGiftFragment extends androidx.fragment.app.s_2 {
  public ShareTextCallback newsGiftView;

  public NewsGiftFragment(ShareTextCallback shareTextCallback) {
    this.newsGiftView = shareTextCallback;
  }

  /**
   * The request always sends type_id "1"; the reply reaches newsGiftView through NewsGiftCallBack.
   */
  public void requestNewsGift(String userId) {
    f_2.e(userId, "uid");
    // Shared application context; read but not used further here
    Context context = AppContext.context;
    androidx.activity.result.c_2.p("/cdcloudv2/deduction/get_news_gift", "uid", userId, "type_id", "1").execute(new NewsGiftCallBack(this));
  }
}
