package app.presenter;

import app.callback2.MyFlGameCallback;
import h8.f_2;

/**
 * Holds the view callback only; this class sends no requests itself.
 */
public final class MyFlGameFragment extends androidx.fragment.app.s_2 {
  public MyFlGameCallback myFlGameView;

  public MyFlGameFragment(MyFlGameCallback myFlGameCallback) {
    f_2.e(myFlGameCallback, "myFlGameView");
    this.myFlGameView = myFlGameCallback;
  }
}
