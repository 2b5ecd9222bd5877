package app.presenter;

import app.callback2.MyFlOfficialCallback;

/**
 * Holds the MyFlOfficialCallback view that results are reported to.
 */
public final class MyFlOfficialFragment extends BasePresenter {
    public MyFlOfficialCallback myFlOfficialView;

    public MyFlOfficialFragment(MyFlOfficialCallback myFlOfficialView) {
        this.myFlOfficialView = myFlOfficialView;
    }
}
