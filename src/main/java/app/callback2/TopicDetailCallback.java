/*
 * Receives one TopicDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.TopicDetailBean;
import t4.BaseCallback;

public interface TopicDetailCallback extends BaseCallback {
    void onTopicDetailLoaded(TopicDetailBean data);
}
