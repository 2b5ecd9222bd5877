package app.presenter;

/**
 * Holds the view that MyFlGameDetailCallback reports to.
 */
public final class MyFlGameDetailFragment extends BasePresenter {
    public app.callback2.MyFlGameDetailCallback view;

    public MyFlGameDetailFragment(app.callback2.MyFlGameDetailCallback myFlGameDetailView) {
        this.view = myFlGameDetailView;
    }
}
