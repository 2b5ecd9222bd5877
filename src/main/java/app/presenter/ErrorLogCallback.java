package app.presenter;

import app.callback2.GenericValueListener;
import h8.f_2;

/**
 * Routes listener output to the fragment's commandView: a string pair is shown as an error, a
 * result as a tip.
 */
public final class ErrorLogCallback implements GenericValueListener<Object> {
  public final CommandFragment f;

  public ErrorLogCallback(CommandFragment commandFragment) {
    this.f = commandFragment;
  }

  @Override
  public void onStringPair(String msg, String code) {
    f_2.e(msg, "msg");
    f_2.e(code, "code");
    f.commandView.showError(msg);
  }

  @Override
  public void onResult(Object bean, String msg) {
    f_2.e(msg, "msg");
    f.commandView.onTip(msg);
  }
}
