package app.presenter;

import app.callback2.CommentDetailCallback;

/**
 * Keeps the comment detail view; the public field may be replaced later.
 */
public final class CommentDetailFragment extends BasePresenter {
    public CommentDetailCallback commentDetailView;

    public CommentDetailFragment(CommentDetailCallback commentDetailView) {
        this.commentDetailView = commentDetailView;
    }
}
