/*
 * Holds the GameRecommendCallback that GameListCallBack sends game lists and errors to. The
 * constructor throws if the callback is null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GameRecommendCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommandZxsjFragment2 extends s_2 {
  public GameRecommendCallback commandZxsjView;

  public CommandZxsjFragment2(GameRecommendCallback commandZxsjView) {
    Intrinsics.checkNotNullParameter(commandZxsjView, "commandZxsjView");
    this.commandZxsjView = commandZxsjView;
  }
}
