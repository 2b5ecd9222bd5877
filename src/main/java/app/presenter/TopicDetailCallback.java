/*
 * Sends a TopicDetailBean result to the topicDetailView of a TopicDetailFragment, reading the
 * payload through getC() of a CommonBean; failures go to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import com.prirebex.gamebox.bean.TopicDetailBean;

public final class TopicDetailCallback extends CommonCallBack<CommonBean<TopicDetailBean>> {

    public final TopicDetailFragment topicDetailFragment;

    public TopicDetailCallback(TopicDetailFragment topicDetailFragment) {
        this.topicDetailFragment = topicDetailFragment;
    }

    @Override
    public final void onData(CommonBean<TopicDetailBean> commonBean) {
        // The value from getC() is passed on without a null check.
        topicDetailFragment.topicDetailView.onTopicDetailLoaded(commonBean.getC());
    }

    @Override
    public final void onFail(String msg) {
        topicDetailFragment.topicDetailView.showError(msg);
    }
}
