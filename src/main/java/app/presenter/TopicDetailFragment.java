/*
 * Holds the view that TopicDetailCallback reads when a response arrives.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.TopicDetailCallback;

public final class TopicDetailFragment extends s_2 {
    public TopicDetailCallback topicDetailView;

    public TopicDetailFragment(TopicDetailCallback topicDetailView) {
        this.topicDetailView = topicDetailView;
    }

}
