package app.presenter;

import app.callback2.GameWelfareHdCallback;
import h8.f_2;

/**
 * Holds the welfare view callback only; this class sends no requests itself.
 */
public final class GameDetailWelfareHdFragment extends androidx.fragment.app.s_2 {
  public GameWelfareHdCallback gameDetailWelfareHdView;

  public GameDetailWelfareHdFragment(GameWelfareHdCallback gameWelfareHdCallback) {
    f_2.e(gameWelfareHdCallback, "gameDetailWelfareHdView");
    gameDetailWelfareHdView = gameWelfareHdCallback;
  }
}
