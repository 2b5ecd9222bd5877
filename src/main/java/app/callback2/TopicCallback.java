/*
 * Receives one TopicBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.TopicBean;
import t4.BaseCallback;

public interface TopicCallback extends BaseCallback {
    void onTopicLoaded(TopicBean data);
}
