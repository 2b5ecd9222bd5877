/*
 * Turns the response to NewsGiftFragment.requestNewsGift into a call on the fragment's
 * ShareTextCallback. The string from getB() goes to onShareText, and a failure message goes to
 * showError. The body type is Object, and onData reads nothing but getB().
 */
package app.presenter;

import app.callback2.ShareTextCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import kotlin.jvm.internal.Intrinsics;

public final class NewsGiftCallBack extends CommonNewCallBack<CommonNewBean<Object>> {
  public final NewsGiftFragment f;

  public NewsGiftCallBack(NewsGiftFragment newsGiftFragment) {
    this.f = newsGiftFragment;
  }

  @Override
  public void onData(CommonNewBean<Object> t) {
    Intrinsics.checkNotNullParameter(t, "t");
    ShareTextCallback callback = f.newsGiftView;
    String string2 = t.getB();
    Intrinsics.checkNotNullExpressionValue(string2, "t.b");
    callback.onShareText(string2);
  }

  @Override
  public void onFail(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.newsGiftView.showError(msg);
  }
}
