/*
 * Sends a like for a game comment and reports the outcome to a CopyCallback. likeComment builds a
 * JSON body from the app id and its four arguments and posts it through Base64Http.postHttpNew. A
 * success message goes to onCopy and an error message goes to onError.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.utils.Base64Http;

import org.json.JSONException;
import org.json.JSONObject;
import app.callback2.CopyCallback;
import app.callback2.GenericValueListener;
import kotlin.jvm.internal.Intrinsics;

public final class CommentPresenter extends s_2 {

    public CopyCallback view;

    public CommentPresenter(CopyCallback copyCallback) {
        this.view = copyCallback;
    }

    public final void likeComment(String uid, String username, String gid, String commentId) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(gid, "gid");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        try {
            // If building the body throws JSONException, the stack trace is printed and neither
            // view method is called.
            JSONObject object = new JSONObject();
            // The app id is sent under appid.
            object.put("appid", AppApplication.appId);
            object.put("uid", uid);
            object.put("username", username);
            object.put("gid", gid);
            object.put("comments_id", commentId);
            // Object.class asks for no typed payload; the listener ignores the value o and uses
            // only msg.
            Base64Http.postHttpNew("https://api.gamebox.example/cdcloudv2/Comments/good", object.toString(), Object.class, new GenericValueListener<Object>() {

                @Override
                public void onTypedValue(Object o, String msg) {
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    view.onCopy(msg);
                }

                @Override
                public void onStringPair(String msg, String code) {
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Intrinsics.checkNotNullParameter(code, "code");
                    // code is checked for null but is not passed on.
                    view.onError(msg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
