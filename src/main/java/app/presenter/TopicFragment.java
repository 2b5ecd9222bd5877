/*
 * Holds the TopicCallback for a topic screen. The constructor throws if the callback is null and
 * reports it as topicView.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.TopicCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TopicFragment extends s_2 {
  public TopicCallback topicView;

  public TopicFragment(TopicCallback topicView) {
    Intrinsics.checkNotNullParameter(topicView, "topicView");
    this.topicView = topicView;
  }
}
