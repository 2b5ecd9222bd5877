package app.presenter;

import app.callback2.TopicCallback;
import h8.f_2;

/**
 * Holds the view callback only; this class sends no requests itself.
 */
public final class TopicFragment extends androidx.fragment.app.s_2 {
  public TopicCallback topicView;

  public TopicFragment(TopicCallback topicView) {
    f_2.e(topicView, "topicView");
    this.topicView = topicView;
  }
}
