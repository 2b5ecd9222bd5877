/*
 * Handles two kinds of taps, chosen by the type code that each constructor fixes: claiming a
 * coupon from CouponAdapter and liking a comment in MyCommentAdapter. A claim sends a request
 * whose reply passes through CommonNewStringCallBack and GameDetailDiscountFragment2 into
 * CouponCallbackImpl. A like goes through CommentPresenter with a LikeCallback2 built for the same
 * row. Item and adapter are stored as general types and cast back inside each branch.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDetailDiscountBean;
import com.prirebex.gamebox.bean.MyCommentBean;

import app.core.AppContext;
import app.presenter.CommentPresenter;
import http.RequestHelper;
import app.presenter.CommonNewStringCallBack;
import app.presenter.GameDetailDiscountFragment2;

public final class ItemClickListener2 implements View.OnClickListener {

    /**
     * 0 means a coupon claim and 1 a comment like. Only the constructors set it.
     */
    public final int type;
    public final Object item;
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener2(GameDetailDiscountBean item, CouponAdapter adapter, BaseViewHolder holder) {
        // Type 0 is a coupon row in CouponAdapter.
        this.type = 0;
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    public ItemClickListener2(MyCommentBean.ListsDTO item, BaseViewHolder holder, MyCommentAdapter adapter) {
        // Type 1 is a comment row in MyCommentAdapter.
        this.type = 1;
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Any type other than 0 takes the like path, so the casts there assume a comment item and
        // a MyCommentAdapter.
        switch (type) {
            case 0:
                GameDetailDiscountBean item = (GameDetailDiscountBean) this.item;
                CouponAdapter adapter = (CouponAdapter) this.adapter;
                BaseViewHolder holder = this.holder;
                // -1 means the coupon is not claimed yet. CouponCallbackImpl sets it to 1 on
                // success, so a second tap shows the already-claimed toast instead of sending
                // another request.
                if (item.getIs_have() == -1) {
                    GameDetailDiscountFragment2 gameDetailDiscountFragment = new GameDetailDiscountFragment2(new CouponCallbackImpl(adapter, holder));
                    String uid = AppApplication.userId;
                    String id = item.getId();
                    Context context = AppContext.context;
                    // The reply reaches CouponCallbackImpl through CommonNewStringCallBack and
                    // the fragment. CouponCallbackImpl then marks this row as claimed.
                    RequestHelper.request("/cdcloudv2/game/get_gamededuction", "deduction_id", id, "uid", uid).execute(new CommonNewStringCallBack(gameDetailDiscountFragment));
                } else {
                    Toast.makeText(adapter.getContext(), "您已领取过抵扣券", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                MyCommentBean.ListsDTO item2 = (MyCommentBean.ListsDTO) this.item;
                BaseViewHolder holder2 = this.holder;
                MyCommentAdapter adapter2 = (MyCommentAdapter) this.adapter;
                // LikeCallback2 receives the same item, holder and adapter as this listener.
                CommentPresenter commentPresenter = new CommentPresenter(new LikeCallback2(item2, holder2, adapter2));
                String uid2 = AppApplication.userId;
                String username = AppApplication.username;
                String post_id = item2.getPost_id();
                String id2 = item2.getId();
                // Sends the current user's id and name along with the comment's post id and its
                // own id.
                commentPresenter.likeComment(uid2, username, post_id, id2);
                return;
        }
    }
}
