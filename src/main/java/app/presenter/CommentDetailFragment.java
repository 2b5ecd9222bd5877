/*
 * Keeps the CommentDetailCallback given at construction in a public, non-final field, so callers
 * can read or swap the view later.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CommentDetailCallback;

public final class CommentDetailFragment extends s_2 {
    public CommentDetailCallback commentDetailView;

    public CommentDetailFragment(CommentDetailCallback commentDetailView) {
        this.commentDetailView = commentDetailView;
    }
}
