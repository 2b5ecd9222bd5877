package app.callback2;

import com.prirebex.gamebox.bean.MyCommentBean;

public interface MyCommentCallback extends BaseCallback {
    void onMyCommentLoaded(MyCommentBean data);
}
