/*
 * Listens for a topic response and hands the TopicBean to the topic view of TopicFragment.
 */
package app.presenter;

import com.prirebex.gamebox.bean.TopicBean;

import app.listener.ResponseListener;

public final class TopicCallback extends ResponseListener<TopicBean> {
    public final TopicFragment fragment;

    public TopicCallback(TopicFragment topicFragment) {
        this.fragment = topicFragment;
    }

    @Override
    public void onFail(int code, String msg) {
        // Ignores code and msg. It always passes the same fixed message to onError, whatever the
        // failure was.
        this.fragment.topicView.onError("网络未连接");
    }

    @Override
    public void onSuccess(TopicBean obj) {
        // The parameter already has type TopicBean, so this cast always succeeds.
        TopicBean topicBean = (TopicBean) obj;
        this.fragment.topicView.onTopicLoaded(topicBean);
    }
}
