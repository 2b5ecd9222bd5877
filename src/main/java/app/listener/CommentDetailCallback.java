/*
 * Updates CommentDetailActivity after a CopyCallback operation. On success it rewrites the
 * header's comment-count text and marks it selected. On failure it shows the message as a short
 * toast. Both paths read the host's fields directly, so headView must be assigned before onCopy
 * can fire.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.callback2.CopyCallback;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommentDetailBean;
import com.prirebex.gamebox.ui.activity.CommentDetailActivity;

public final class CommentDetailCallback implements CopyCallback {
    /**
     * Supplies the header view and loaded comment detail that onCopy reads, and is the toast
     * context for onError.
     */
    public final CommentDetailActivity host;

    public CommentDetailCallback(CommentDetailActivity commentDetailActivity) {
        this.host = commentDetailActivity;
    }

    // shows the count raised by one and marks it as selected
    @Override
    public final void onCopy(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        View headView = this.host.headView;
        // headView is an uninitialized property until assigned; reading it earlier throws the
        // uninitialized-property exception here.
        if (headView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headView");
            throw null;
        }
        TextView textView = (TextView) headView.findViewById(R.id.tv_comment_detail_comment_num);

        CommentDetailBean commentDetailBean = this.host.commentDetail;

        Integer count;
        CommentDetailBean.MainDTO main;
        String good;
        // A null commentDetail, main or good leaves count null. For example, good "12" is
        // displayed as 13. A non-numeric good makes parseInt throw NumberFormatException.
        if (commentDetailBean != null && (main = commentDetailBean.getMain()) != null && (good = main.getGood()) != null) {
            count = Integer.parseInt(good) + 1;
        } else {
            count = null;
        }

        textView.setText(String.valueOf(count));
        View headView2 = this.host.headView;
        if (headView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headView");
            throw null;
        }
        ((TextView) headView2.findViewById(R.id.tv_comment_detail_comment_num)).setSelected(true);
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Toast.makeText(this.host, msg, Toast.LENGTH_SHORT).show();
    }
}
