/*
 * Adapts GenericValueListener results to a CommandFragment's TipCallback. The string-pair path
 * shows msg as an error and drops code. The typed-value path ignores bean and shows msg as a tip.
 */
package app.presenter;

import app.callback2.GenericValueListener;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogCallback implements GenericValueListener<Object> {
  public final CommandFragment f;

  public ErrorLogCallback(CommandFragment commandFragment) {
    this.f = commandFragment;
  }

  @Override
  public void onStringPair(String msg, String code) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Intrinsics.checkNotNullParameter(code, "code");
    f.commandView.showError(msg);
  }

  @Override
  public void onTypedValue(Object bean, String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    f.commandView.onTip(msg);
  }
}
