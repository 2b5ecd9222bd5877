/*
 * Receives one TopicListBean, not a list, through a BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.TopicListBean;
import t4.BaseCallback;

public interface TopicListCallback extends BaseCallback {
    void onTopicListLoaded(TopicListBean data);
}
