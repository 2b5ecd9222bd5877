package app.presenter;

import app.callback2.GameRecommendCallback;
import h8.f_2;

/**
 * Holds the recommend view callback only; this class sends no requests itself.
 */
public final class CommandZxsjFragment2 extends androidx.fragment.app.s_2 {
  public GameRecommendCallback commandZxsjView;

  public CommandZxsjFragment2(GameRecommendCallback commandZxsjView) {
    f_2.e(commandZxsjView, "commandZxsjView");
    this.commandZxsjView = commandZxsjView;
  }
}
