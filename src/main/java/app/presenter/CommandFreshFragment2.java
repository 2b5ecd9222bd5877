package app.presenter;

import app.callback2.CommandListCallback;
import h8.f_2;

/**
 * Holds the view callback only; this class sends no requests itself.
 */
public final class CommandFreshFragment2 extends androidx.fragment.app.s_2 {
  public CommandListCallback commandFreshView;

  public CommandFreshFragment2(CommandListCallback commandFreshView) {
    f_2.e(commandFreshView, "commandFreshView");
    this.commandFreshView = commandFreshView;
  }
}
