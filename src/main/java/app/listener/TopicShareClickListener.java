/*
 * Handles clicks for TopicActivity's back, post and share controls, chosen by the int action.
 * Action 0 closes the screen. Action 1 opens TopicSendActivity with the current topic id under the
 * "topicId" extra. Any other value builds a ShareBean from the loaded TopicBean and shows it in a
 * ShareBottomDialog popup.
 */
package app.listener;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ShareBean;
import com.prirebex.gamebox.bean.TopicBean;
import com.prirebex.gamebox.ui.activity.TopicActivity;
import com.prirebex.gamebox.ui.activity.TopicSendActivity;
import com.prirebex.gamebox.view.dialog.ShareBottomDialog;
import com.lxj.xpopup.core.BasePopupView;

public final class TopicShareClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final TopicActivity host;

    public TopicShareClickListener(TopicActivity topicActivity, int i) {
        this.action = i;
        this.host = topicActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = host;
                TopicActivity.Companion companion = TopicActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                TopicActivity activity2 = host;
                TopicActivity.Companion companion2 = TopicActivity.Companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                String topicId = activity2.getTopicId();
                // A null topic id throws here, before TopicSendActivity is started.
                Intrinsics.checkNotNullParameter(topicId, "topicId");
                Intent intent = new Intent(activity2, TopicSendActivity.class);
                intent.putExtra("topicId", topicId);
                activity2.startActivity(intent);
                return;
            default:
                TopicActivity topicActivity = host;
                TopicActivity.Companion companion3 = TopicActivity.Companion;
                Intrinsics.checkNotNullParameter(topicActivity, "this$0");
                // Each ShareBean field is read with null checks, so a null TopicBean or topic
                // gives a share with null title, url and image rather than a crash. The content
                // text and share type 3 are fixed.
                ShareBean shareBean = new ShareBean();
                TopicBean topicBean = topicActivity.getTopicBean();
                TopicBean.TopicDTO topic;
                shareBean.setTitle((topicBean == null || (topic = topicBean.getTopic()) == null) ? null : topic.getPost_title());
                shareBean.setContent("参与每日话题讨论，每天都送出大量平台币！");
                shareBean.setShareType(3);
                TopicBean topicBean2 = topicActivity.getTopicBean();
                // The url is read from TopicBean directly, not from its topic, so it can be
                // present even when topic is null.
                shareBean.setUrl(topicBean2 == null ? null : topicBean2.getUrl());
                TopicBean topicBean3 = topicActivity.getTopicBean();
                TopicBean.TopicDTO topic1;
                shareBean.setImageUrl((topicBean3 == null || (topic1 = topicBean3.getTopic()) == null) ? null : topic1.getPic1());
                com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(topicActivity);
                // Uses the same popup setup as the date dialog: black navigation bar, no shadow,
                // and destroyed on dismiss. The ShareBean and dialog are rebuilt on every click.
                com.lxj.xpopup.core.PopupInfo popupOptions = popupBuilder.popupInfo;
                popupOptions.navigationBarColor = Color.BLACK;
                popupOptions.hasShadowBg = Boolean.FALSE;
                popupBuilder.isDestroyOnDismiss(true);
                BasePopupView popup = new ShareBottomDialog(topicActivity, shareBean);
                popupBuilder.asCustom(popup);
                popup.show();
                return;
        }
    }
}
