/*
 * Posts a reply to a topic and reports the result through the ReasonCallback held here. sendReply
 * builds a GET request from the user and app ids stored in AppApplication, plus the caller's topic
 * id, parent id and text. It then hands the request an anonymous CommonCallBack that reads
 * topicSendView when the response is handled.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import android.content.Context;

import app.core.AppContext;
import app.callback2.ReasonCallback;
import http.GetRequest;
import http.RequestBuilder;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TopicSendFragment extends s_2 {
  public ReasonCallback topicSendView;

  public TopicSendFragment(ReasonCallback reasonCallback) {
    Intrinsics.checkNotNullParameter(reasonCallback, "topicSendView");
    this.topicSendView = reasonCallback;
  }

  /**
   * Throws before any request is built if topicId, pid or content is null.
   */
  public void sendReply(String topicId, String pid, String content) {
    Intrinsics.checkNotNullParameter(topicId, "topicId");
    Intrinsics.checkNotNullParameter(pid, "pid");
    Intrinsics.checkNotNullParameter(content, "content");
    // Shared application context; read but not used further here
    Context context = AppContext.context;
    // topicId is sent under the key post_id and content under text; pid keeps its own name.
    RequestBuilder<GetRequest> request = new GetRequest("/cdcloudv2/Topic/addcooonets");
    AppApplication.Companion companion = AppApplication.Companion;
    // Throws if AppApplication.Companion is null. The same check is repeated before appid is
    // added, even though both ids are read from static fields.
    Objects.requireNonNull(companion);
    // User and app ids are read from AppApplication statics at call time, not passed in.
    request.addParam("user_id", AppApplication.userId);
    request.addParam("post_id", topicId);
    request.addParam("text", content);
    request.addParam("pid", pid);
    Objects.requireNonNull(companion);
    request.addParam("appid", AppApplication.appId);
    // On success, the string from getB() goes to onReason; on failure, the message goes to
    // showError. Both read the topicSendView field at that time, so reassigning it before the
    // result arrives changes which view is told.
    request.execute(new CommonCallBack<CommonBean<Object>>(){
        @Override
        public void onData(CommonBean<Object> object) {
          Intrinsics.checkNotNullParameter(object, "t");
          ReasonCallback callback = topicSendView;
          String string2 = object.getB();
          Intrinsics.checkNotNullExpressionValue(string2, "t.b");
          callback.onReason(string2);
        }

        @Override
        public void onFail(String string2) {
          Intrinsics.checkNotNullParameter(string2, "msg");
          topicSendView.showError(string2);
        }
      });
  }
}
