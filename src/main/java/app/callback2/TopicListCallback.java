package app.callback2;

import com.prirebex.gamebox.bean.TopicListBean;

public interface TopicListCallback extends BaseCallback {
    /**
     * Takes one TopicListBean, not a List.
     */
    void onTopicListLoaded(TopicListBean data);
}
