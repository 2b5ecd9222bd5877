package app.presenter;

import app.callback2.GameDetailTradeCallback;
import h8.f_2;

/**
 * Holds the trade view callback; this class sends no requests itself.
 */
public final class GameDetailTradeFragment extends androidx.fragment.app.s_2 {
  public GameDetailTradeCallback gameDetailTradeView;

  public GameDetailTradeFragment(GameDetailTradeCallback gameDetailTradeCallback) {
    f_2.e(gameDetailTradeCallback, "gameDetailTradeView");
    gameDetailTradeView = gameDetailTradeCallback;
  }
}
