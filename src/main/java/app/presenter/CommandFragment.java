package app.presenter;

import app.callback2.TipCallback;

/**
 * Unlike most holders here, the callback is stored without the f_2.e call.
 */
public final class CommandFragment extends BasePresenter {
  public TipCallback commandView;

  public CommandFragment(TipCallback tipCallback) {
    this.commandView = tipCallback;
  }
}
