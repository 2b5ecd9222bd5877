/*
 * Completion callback for posting a comment on a topic detail screen. On success it updates the
 * count text in the activity's header view and marks that view selected. On failure it shows the
 * error message as a short toast.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.TopicDetailBean;
import com.prirebex.gamebox.ui.activity.TopicDetailActivity;

import app.callback2.CompleteCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TopicDetailCommentCallback implements CompleteCallback {
    public final TopicDetailActivity activity;

    public TopicDetailCommentCallback(TopicDetailActivity topicDetailActivity) {
        this.activity = topicDetailActivity;
    }

    @Override
    public final void onComplete() {
        // headView is a late-initialized property: reading it before the header is built throws
        // UninitializedPropertyAccessException rather than returning null.
        View view = this.activity.headView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headView");
            throw null;
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_topic_detail_comment_num);
        TopicDetailBean.MainBean main;
        Object valueOf;
        TopicDetailBean topicDetailBean = this.activity.getTopicDetail();
        if (topicDetailBean == null || (main = topicDetailBean.getMain()) == null) {
            valueOf = null;
        } else {
            // The shown number is the loaded topic's good count plus one, so 4 becomes 5. With no
            // topic or no main section, String.valueOf prints null.
            valueOf = Integer.valueOf(main.getGood() + 1);
        }
        textView.setText(String.valueOf(valueOf));
        View headView = this.activity.headView;
        if (headView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headView");
            throw null;
        }
        ((TextView) headView.findViewById(R.id.tv_topic_detail_comment_num)).setSelected(true);
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Toast.makeText(this.activity, str, 0).show();
    }
}
