/*
 * Holds the GameDetailTradeCallback for a game's trade listing. The constructor throws if it is
 * null and reports it as gameDetailTradeView.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameDetailTradeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GameDetailTradeFragment extends s_2 {
  public GameDetailTradeCallback gameDetailTradeView;

  public GameDetailTradeFragment(GameDetailTradeCallback gameDetailTradeCallback) {
    Intrinsics.checkNotNullParameter(gameDetailTradeCallback, "gameDetailTradeView");
    gameDetailTradeView = gameDetailTradeCallback;
  }
}
