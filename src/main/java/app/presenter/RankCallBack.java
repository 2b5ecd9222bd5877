/*
 * Passes a RankBean result to the RankFragment's rankView. On any failure it shows one fixed
 * message and ignores both the code and the value.
 */
package app.presenter;

import app.listener.ResponseListener;
import com.prirebex.gamebox.bean.RankBean;

public final class RankCallBack extends ResponseListener<RankBean> {
  public final RankFragment f;

  public RankCallBack(RankFragment rankFragment) {
    this.f = rankFragment;
  }

  @Override
  public void onFail(int code, String value) {
    f.rankView.showError("网络未连接");
  }

  @Override
  public void onSuccess(RankBean object) {
    RankBean bean = (RankBean)object;
    f.rankView.onRankLoaded(bean);
  }
}
