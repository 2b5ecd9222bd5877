package app.presenter;

import app.callback2.MyCommentCallback;

/**
 * Holds the view that MyCommentCallback reads on each response or failure.
 */
public final class MyCommentFragment extends BasePresenter {
    public MyCommentCallback myCommentView;

    public MyCommentFragment(MyCommentCallback myCommentView) {
        this.myCommentView = myCommentView;
    }

}
