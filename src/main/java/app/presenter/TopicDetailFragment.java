package app.presenter;

import app.callback2.TopicDetailCallback;

/**
 * Holds the view that TopicDetailCallback reads. It is a mutable public field.
 */
public final class TopicDetailFragment extends BasePresenter {
    public TopicDetailCallback topicDetailView;

    public TopicDetailFragment(TopicDetailCallback topicDetailView) {
        this.topicDetailView = topicDetailView;
    }

}
