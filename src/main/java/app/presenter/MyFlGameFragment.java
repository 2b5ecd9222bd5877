/*
 * Holds the MyFlGameCallback that MyFlGameCallBack reads. The constructor throws on null and
 * reports it as myFlGameView.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyFlGameCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MyFlGameFragment extends s_2 {
  public MyFlGameCallback myFlGameView;

  public MyFlGameFragment(MyFlGameCallback myFlGameCallback) {
    Intrinsics.checkNotNullParameter(myFlGameCallback, "myFlGameView");
    this.myFlGameView = myFlGameCallback;
  }
}
