/*
 * Adapts a ResponseListener for topic lists to a TopicListPresenter's view, passing each
 * successful result to onTopicListLoaded.
 */
package app.presenter;

import app.listener.ResponseListener;
import com.prirebex.gamebox.bean.TopicListBean;

public final class TopicListCallBack extends ResponseListener<TopicListBean> {
    public final TopicListPresenter topicPresenter;

    @Override
    public final void onFail(int code, String msg) {
        // Both code and msg are ignored, so every failure shows the same fixed message.
        this.topicPresenter.topicListView.onError("网络未连接");
    }

    @Override
    public final void onSuccess(TopicListBean result) {
        this.topicPresenter.topicListView.onTopicListLoaded((TopicListBean) result);
    }

    public TopicListCallBack(TopicListPresenter topicListPresenter) {
        this.topicPresenter = topicListPresenter;
    }
}
