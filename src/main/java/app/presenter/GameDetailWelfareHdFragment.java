/*
 * Holds the GameWelfareHdCallback that GameDetailWelfareHdCallBack reads. The constructor throws
 * on null and reports it as gameDetailWelfareHdView.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameWelfareHdCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GameDetailWelfareHdFragment extends s_2 {
  public GameWelfareHdCallback gameDetailWelfareHdView;

  public GameDetailWelfareHdFragment(GameWelfareHdCallback gameWelfareHdCallback) {
    Intrinsics.checkNotNullParameter(gameWelfareHdCallback, "gameDetailWelfareHdView");
    gameDetailWelfareHdView = gameWelfareHdCallback;
  }
}
