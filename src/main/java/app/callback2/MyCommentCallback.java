/*
 * Receives one MyCommentBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.MyCommentBean;
import t4.BaseCallback;

public interface MyCommentCallback extends BaseCallback {
    void onMyCommentLoaded(MyCommentBean data);
}
