package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.RankCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RankFragment extends s_2 {
  public RankCallback rankView;

  /**
   * Holds the RankCallback that RankCallBack reads. The constructor throws on null and reports it
   * as rankView.
   */
  public RankFragment(RankCallback rankCallback) {
    Intrinsics.checkNotNullParameter(rankCallback, "rankView");
    this.rankView = rankCallback;
  }
}
