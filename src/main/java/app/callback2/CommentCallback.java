/*
 * Receives one CommentBean through a single BaseCallback method.
 */
package app.callback2;

import com.prirebex.gamebox.bean.CommentBean;
import t4.BaseCallback;

public interface CommentCallback extends BaseCallback {
    void onCommentLoaded(CommentBean data);

}
