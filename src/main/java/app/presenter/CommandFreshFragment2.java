/*
 * Holds the CommandListCallback for a refreshable command list. The constructor throws if it is
 * null and reports it as commandFreshView.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommandListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommandFreshFragment2 extends s_2 {
  public CommandListCallback commandFreshView;

  public CommandFreshFragment2(CommandListCallback commandFreshView) {
    Intrinsics.checkNotNullParameter(commandFreshView, "commandFreshView");
    this.commandFreshView = commandFreshView;
  }
}
