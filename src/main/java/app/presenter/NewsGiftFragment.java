/*
 * Sends the news-gift request for one user and routes its result through NewsGiftCallBack to the
 * ShareTextCallback held here. The constructor accepts a null callback.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import android.content.Context;

import app.core.AppContext;
import app.callback2.ShareTextCallback;
import kotlin.jvm.internal.Intrinsics;
import http.RequestHelper;

public final class NewsGiftFragment extends s_2 {
  public ShareTextCallback newsGiftView;

  public NewsGiftFragment(ShareTextCallback shareTextCallback) {
    this.newsGiftView = shareTextCallback;
  }

  public void requestNewsGift(String userId) {
    // The null check reports the parameter as uid, matching the request key rather than the Java
    // name.
    Intrinsics.checkNotNullParameter(userId, "uid");
    // Shared application context; read but not used further here
    Context context = AppContext.context;
    // Sends uid with a fixed type_id of "1". NewsGiftCallBack reads newsGiftView when the result
    // is handled.
    RequestHelper.request("/cdcloudv2/deduction/get_news_gift", "uid", userId, "type_id", "1").execute(new NewsGiftCallBack(this));
  }
}
