/*
 * Holds the view that MyCommentCallback reads on each response.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyCommentCallback;

public final class MyCommentFragment extends s_2 {
    public MyCommentCallback myCommentView;

    public MyCommentFragment(MyCommentCallback myCommentView) {
        this.myCommentView = myCommentView;
    }

}
