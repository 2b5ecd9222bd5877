package app.presenter;

import app.callback2.TopicCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view callback only; this class sends no requests itself.
 */
public final class TopicFragment extends BasePresenter {
  public TopicCallback topicView;

  public TopicFragment(TopicCallback topicView) {
    Intrinsics.checkNotNullParameter(topicView, "topicView");
    this.topicView = topicView;
  }
}
