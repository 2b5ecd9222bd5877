/*
 * Holds the TopicListCallback that TopicListCallBack reports to, and throws at construction if it
 * is null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.TopicListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TopicListPresenter extends s_2 {
    public TopicListCallback topicListView;

    public TopicListPresenter(TopicListCallback topicListCallback) {
        Intrinsics.checkNotNullParameter(topicListCallback, "topicListView");
        this.topicListView = topicListCallback;
    }
}
