/*
 * Holds the TipCallback that ErrorLogCallback sends tips and errors to. A null callback is not
 * rejected.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.TipCallback;

public final class CommandFragment extends s_2 {
  public TipCallback commandView;

  public CommandFragment(TipCallback tipCallback) {
    this.commandView = tipCallback;
  }
}
