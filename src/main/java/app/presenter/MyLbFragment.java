/*
 * Holds the MyLbCallback that MyLbCallBack reports loaded data and errors to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyLbCallback;

public final class MyLbFragment extends s_2 {
    public MyLbCallback myLbView;

    public MyLbFragment(MyLbCallback myLbView) {
        this.myLbView = myLbView;
    }
}
