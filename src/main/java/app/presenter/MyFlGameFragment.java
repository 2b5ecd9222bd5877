package app.presenter;

import app.callback2.MyFlGameCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view callback only; this class sends no requests itself.
 */
public final class MyFlGameFragment extends BasePresenter {
  public MyFlGameCallback myFlGameView;

  public MyFlGameFragment(MyFlGameCallback myFlGameCallback) {
    Intrinsics.checkNotNullParameter(myFlGameCallback, "myFlGameView");
    this.myFlGameView = myFlGameCallback;
  }
}
