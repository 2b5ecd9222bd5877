package app.presenter;

import android.content.Context;

import app.base.AppContext;
import app.callback2.ReasonCallback;
import app.http.GetRequest;
import app.http.RequestBuilder;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCallBack;
import h8.f_2;

import java.util.Objects;

public final class TopicSendFragment extends androidx.fragment.app.s_2 {
  public ReasonCallback topicSendView;

  public TopicSendFragment(ReasonCallback reasonCallback) {
    f_2.e(reasonCallback, "topicSendView");
    this.topicSendView = reasonCallback;
  }

  /**
   * Posts a reply to a topic. The reply's b text goes to onReason, and a failure message goes to
   * showError.
   */
  public void sendReply(String topicId, String pid, String content) {
    f_2.e(topicId, "topicId");
    f_2.e(pid, "pid");
    f_2.e(content, "content");
    // Shared application context; read but not used further here
    Context context = AppContext.context;
    RequestBuilder<GetRequest> request = new GetRequest("/cdcloudv2/Topic/addcooonets");
    AppApplication.Companion companion = AppApplication.companion;
    // Throws NullPointerException before any parameter is added if the companion is null.
    Objects.requireNonNull(companion);
    // User and device ids are read from AppApplication statics at call time, not passed in.
    request.addParam("user_id", AppApplication.userId);
    request.addParam("post_id", topicId);
    // topicId is sent as post_id and content as text, so the caller's names differ from the wire
    // names.
    request.addParam("text", content);
    request.addParam("pid", pid);
    Objects.requireNonNull(companion);
    request.addParam("appid", AppApplication.deviceId);
    request.execute(new CommonCallBack<CommonBean<Object>>(){
        @Override
        public void onData(CommonBean<Object> object) {
          f_2.e(object, "t");
          ReasonCallback callback = topicSendView;
          String string2 = object.getB();
          f_2.d(string2, "t.b");
          callback.onReason(string2);
        }

        @Override
        public void onFail(String string2) {
          f_2.e(string2, "msg");
          topicSendView.showError(string2);
        }
      });
  }
}
