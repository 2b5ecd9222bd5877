/*
 * Receives one CommentDetailBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommentDetailBean;
import t4.BaseCallback;

public interface CommentDetailCallback extends BaseCallback {
    void onCommentDetailLoaded(CommentDetailBean data);

}
