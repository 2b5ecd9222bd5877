package app.presenter;

import app.callback2.RankCallback;
import h8.f_2;

/**
 * Holds the rank view callback only; this class sends no requests itself.
 */
public final class RankFragment extends androidx.fragment.app.s_2 {
  public RankCallback rankView;

  public RankFragment(RankCallback rankCallback) {
    f_2.e(rankCallback, "rankView");
    this.rankView = rankCallback;
  }
}
