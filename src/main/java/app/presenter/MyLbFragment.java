package app.presenter;

import app.callback2.MyLbCallback;

/**
 * MyLbCallBack reports loaded data and errors through the myLbView field held here.
 */
public final class MyLbFragment extends BasePresenter {
    public MyLbCallback myLbView;

    public MyLbFragment(MyLbCallback myLbView) {
        this.myLbView = myLbView;
    }
}
