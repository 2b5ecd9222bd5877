/*
 * Handles clicks for many list adapters through one listener type: kind, fixed at construction,
 * picks a switch branch and decides how first and second are cast. Most branches null-check an
 * adapter and a bound item, read the item's id and start GameDetailActivity or
 * GameDetailYYActivity with the adapter's context. Other branches open an account picker, move tab
 * selection, route an entry grid by row position behind a sign-in gate, send a comment like
 * through CommentPresenter, or open an image viewer over an adapter's photos. If kind is paired
 * with the wrong object types, a ClassCastException is thrown only when the click arrives.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.AccountListBean;
import com.prirebex.gamebox.bean.AccountRecycleBean;
import com.prirebex.gamebox.bean.ClassificationGoodBean;
import com.prirebex.gamebox.bean.ClassificationGoodBean2;
import com.prirebex.gamebox.bean.ClassificationTypeBean;
import com.prirebex.gamebox.bean.CollectionItemBean;
import com.prirebex.gamebox.bean.CollectionListBean;
import com.prirebex.gamebox.bean.ClassificationTabBean;
import com.prirebex.gamebox.bean.CommandAdBean;
import com.prirebex.gamebox.bean.CommandBannerBean;
import com.prirebex.gamebox.bean.CommandHdDetailBean;
import com.prirebex.gamebox.bean.CommentDetailBean;
import com.prirebex.gamebox.bean.DiscountBean;
import com.prirebex.gamebox.bean.GameBean;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.bean.GameDetailInfoBean;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;
import com.prirebex.gamebox.ui.activity.CouponFreeActivity;
import com.prirebex.gamebox.ui.activity.FunPlayActivity;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;
import com.prirebex.gamebox.ui.activity.GameTypeActivity;
import com.prirebex.gamebox.ui.activity.InviteActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.MyFLActivity;
import com.prirebex.gamebox.ui.activity.NewGameActivity;
import com.prirebex.gamebox.ui.activity.RankActivity;
import com.prirebex.gamebox.ui.activity.ServerActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardActivity;
import com.prirebex.gamebox.view.dialog.AccountSelectDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.presenter.CommentPresenter;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0 to 28 each have a case, and any other value, negative ones
     * included, reaches the photo-viewer default.
     */
    public final int kind;
    /**
     * Usually the owning adapter, but kind 12 stores a view holder here and kind 25 a comment
     * item, so its cast depends on kind.
     */
    public final Object first;
    /**
     * Usually the bound item; kind 3 and the default store a view holder here, kind 12 the adapter
     * and kind 25 the CommentDetailAdapter.
     */
    public final Object second;

    @Override
    public final void onClick(View view) {
        // Sign-in flag for grid positions 4 and 7 of kind 12: 1 when a user id exists, 0 after the
        // login screen was launched instead.
        int i;
        switch (kind) {
            // Account picker: a popup lists the item's xiaohao accounts and is handed an
            // AccountSelectListener built from the same adapter and item.
            case 0: {
                AccountRecycleAdapter owner = (AccountRecycleAdapter) first;
                AccountRecycleBean item = (AccountRecycleBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context = owner.getContext();
                XPopup.Builder builder = new XPopup.Builder(context);

                // Options set on popupInfo before asCustom: a black navigation bar, and both an
                // outside touch and the back key close the popup.
                builder.popupInfo.navigationBarColor = Color.BLACK;
                PopupInfo options = builder.popupInfo;
                Boolean enabled = true;
                options.isDismissOnTouchOutside = enabled;
                options.isDismissOnBackPressed = enabled;
                Context dialogContext = owner.getContext();
                List<AccountListBean> accounts = item.getXiaohao();
                // Throws if getXiaohao returns null, so the dialog is never built with a null
                // list; an empty list still reaches the dialog and show.
                Intrinsics.checkNotNullExpressionValue(accounts, "item.xiaohao");
                AccountSelectListener listener = new AccountSelectListener(owner, item);
                BasePopupView popupView = new AccountSelectDialog(dialogContext, accounts, listener);
                // asCustom hands the builder's options to the dialog, so it must run before show
                // for them to take effect.
                builder.asCustom(popupView);
                popupView.show();
                return;
            }
            // Banner click: the target is GameDetailYYActivity keyed by the banner's gid, and the
            // context comes from the adapter's context field rather than getContext.
            case 1: {
                FunPlayBannerAdapter owner = (FunPlayBannerAdapter) first;
                CommandBannerBean item = (CommandBannerBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$data");
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Context context = owner.context;
                String id = item.getGid();
                Intrinsics.checkNotNullExpressionValue(id, "data.gid");
                launcher.start(context, id);
                return;
            }
            // Top-three entry: no parameter checks run, so a null item throws from getId; a null
            // id is caught by checkNotNullExpressionValue before GameDetailActivity starts.
            case 2: {
                ClassificationGoodBean2.TopThreeDTO item = (ClassificationGoodBean2.TopThreeDTO) second;
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                ClassificationBannerAdapter classificationBannerAdapter = (ClassificationBannerAdapter) first;
                Context context = classificationBannerAdapter.context;
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "data.id");
                launcher.start(context, id);
                return;
            }
            case 3: {
                // Tab strip: here second is the clicked row's view holder, and its layout position
                // becomes the selected index.
                ClassificationTabAdapter classificationTabAdapter = (ClassificationTabAdapter) first;
                BaseViewHolder helper = (BaseViewHolder) second;

                Intrinsics.checkNotNullParameter(classificationTabAdapter, "this$0");
                Intrinsics.checkNotNullParameter(helper, "$helper");

                // Only the clicked tab stays selected
                ClassificationTabBean item;
                // Walks from the last index down to 0 and sets each flag to whether its index
                // equals the clicked position; with 4 tabs and a click at 2 the flags for 0 to 3
                // end false, false, true, false. An empty list gives a start index of -1, so
                // nothing changes.
                for (int index = classificationTabAdapter.getData().size() - 1; 0 <= index; --index) {
                    List<ClassificationTabBean> items = classificationTabAdapter.getData();
                    item = items.get(index);
                    item.setSelected(index == helper.getLayoutPosition());
                    // The break at 0 ends the walk at the same point the loop condition would.
                    if (index == 0) {
                        break;
                    }
                }

                // One full rebind after all flags are set redraws both the previously selected tab
                // and the new one.
                classificationTabAdapter.notifyDataSetChanged();
                // The listener is optional: with none set the highlight still moves, and with one
                // set it gets the same layout position used for the flags.
                ClassificationTabAdapter.OnTabSelectListener onTabSelectedListener = classificationTabAdapter.listener;
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(helper.getLayoutPosition());
                }

                return;
            }
            // Shape shared by most kinds: null-check the adapter and item, read the item's id, and
            // open GameDetailActivity with the adapter's getContext; a null id throws before any
            // screen starts.
            case 4: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                ClassificationGoodBean.DataDTO.GameListDTO item = (ClassificationGoodBean.DataDTO.GameListDTO) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // Same shape as kind 4, but a ClassificationGoodBean2 list entry opens
            // GameDetailYYActivity; kind 2 sends the top-three entries of that bean to
            // GameDetailActivity instead.
            case 5: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                ClassificationGoodBean2.ListDTO item = (ClassificationGoodBean2.ListDTO) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // ClassificationTypeBean list entries open GameDetailActivity by id; no other kind
            // takes this item type.
            case 6: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                ClassificationTypeBean.ListsDTO item = (ClassificationTypeBean.ListsDTO) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // CollectionItemBean game entries open GameDetailActivity here and in kinds 18 and 22,
            // which run the same steps.
            case 7: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                CollectionItemBean.GameListDTO item = (CollectionItemBean.GameListDTO) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // GameBean items open GameDetailActivity by id here and in kinds 14, 15, 17, 20 and
            // 24; kinds 9, 16 and 21 send the same id to GameDetailYYActivity.
            case 8: {
                BaseQuickAdapter classificationHotAdapter = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;

                Intrinsics.checkNotNullParameter(classificationHotAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = classificationHotAdapter.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // Mirror of kind 8 for GameDetailYYActivity: the checks and the id are the same, only
            // the target screen differs.
            case 9: {
                BaseQuickAdapter classificationHotAdapter = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;
                Intrinsics.checkNotNullParameter(classificationHotAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Context context = classificationHotAdapter.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // CollectionListBean entries: this kind opens GameDetailActivity, and kind 11 opens
            // GameDetailYYActivity with the same id.
            case 10: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                CollectionListBean.GameListDTO item = (CollectionListBean.GameListDTO) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // GameDetailYYActivity counterpart of kind 10 for CollectionListBean entries.
            case 11: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                CollectionListBean.GameListDTO item = (CollectionListBean.GameListDTO) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // Entry grid with the roles swapped: first is the clicked view holder and second the
            // adapter. Positions 0 to 8 each open one screen, positions 4 and 7 only for a
            // signed-in user, and any other position, including -1 for a holder that is not laid
            // out, does nothing.
            case 12: {
                // Entry grid: the position picks the screen to open
                if (((BaseViewHolder) first).getLayoutPosition() == 0) {
                    RankActivity.Companion companion = RankActivity.Companion;
                    Context context = ((BaseQuickAdapter) second).getContext();
                    // Positions 0, 1, 2, 5 and 8 each start their activity with a plain explicit
                    // intent from the adapter's context and no extras.
                    context.startActivity(new Intent(context, RankActivity.class));
                } else if (((BaseViewHolder) first).getLayoutPosition() == 1) {
                    Context context = ((BaseQuickAdapter) second).getContext();
                    context.startActivity(new Intent(context, FunPlayActivity.class));
                } else if (((BaseViewHolder) first).getLayoutPosition() == 2) {
                    ServerActivity.Companion companion = ServerActivity.companion;
                    Context context = ((BaseQuickAdapter) second).getContext();
                    context.startActivity(new Intent(context, ServerActivity.class));
                } else if (((BaseViewHolder) first).getLayoutPosition() == 3) {
                    // Position 3 goes through MyFLActivity's starter with argument 0, and position
                    // 6 through NewGameActivity's launcher with argument 1.
                    MyFLActivity.starter.start(((BaseQuickAdapter) second).getContext(), 0);
                } else if (((BaseViewHolder) first).getLayoutPosition() == 4) {
                    Context context = ((BaseQuickAdapter) second).getContext();
                    // AppApplication.Companion must be set, or this throws before userId is read.
                    Objects.requireNonNull(AppApplication.Companion);
                    // TextUtils.isEmpty treats a null userId the same as an empty one, so either
                    // counts as signed out.
                    if (TextUtils.isEmpty(AppApplication.userId)) {
                        // Signed out: login is started for result with request code 10010, which
                        // needs the adapter's context to be a FragmentActivity, or the cast
                        // throws.
                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        ((androidx.fragment.app.FragmentActivity) context).startActivityForResult(loginIntent, 10010);
                        i = 0;
                    } else {
                        i = 1;
                    }

                    // SpecialCardActivity opens only when a user id was present; a signed-out
                    // click ends after launching login.
                    if (i != 0) {
                        SpecialCardActivity.companion.start(((BaseQuickAdapter) second).getContext());
                    }
                } else if (((BaseViewHolder) first).getLayoutPosition() == 5) {
                    CouponFreeActivity.Companion companion = CouponFreeActivity.Companion;
                    Context context = ((BaseQuickAdapter) second).getContext();
                    context.startActivity(new Intent(context, CouponFreeActivity.class));
                } else if (((BaseViewHolder) first).getLayoutPosition() == 6) {
                    NewGameActivity.launcher.start(((BaseQuickAdapter) second).getContext(), 1);
                } else if (((BaseViewHolder) first).getLayoutPosition() == 7) {
                    // Same sign-in gate as position 4, but it ends at InviteActivity instead of
                    // SpecialCardActivity.
                    Context context = ((BaseQuickAdapter) second).getContext();
                    Objects.requireNonNull(AppApplication.Companion);
                    if (TextUtils.isEmpty(AppApplication.userId)) {
                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        ((androidx.fragment.app.FragmentActivity) context).startActivityForResult(loginIntent, 10010);
                        i = 0;
                    } else {
                        i = 1;
                    }

                    if (i != 0) {
                        InviteActivity.Companion companion = InviteActivity.Companion;
                        Context inviteContext = ((BaseQuickAdapter) second).getContext();
                        inviteContext.startActivity(new Intent(inviteContext, InviteActivity.class));
                    }
                } else if (((BaseViewHolder) first).getLayoutPosition() == 8) {
                    // Last mapped position; the chain has no final else, so positions past 8 fall
                    // through to the return.
                    AccountTradeActivity.Companion companion = AccountTradeActivity.Companion;
                    Context context = ((BaseQuickAdapter) second).getContext();
                    context.startActivity(new Intent(context, AccountTradeActivity.class));
                }

                return;
            }
            // Ad tile opens GameTypeActivity through start2 with the ad's title, the same entry
            // point GameTypeClickListener calls with fixed strings; a null title throws first.
            case 13: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                CommandAdBean item = (CommandAdBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameTypeActivity.Companion launcher = GameTypeActivity.Companion;
                Context context = owner.getContext();
                String title = item.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "item.title");
                launcher.start2(context, title);
                return;
            }
            // Same GameBean-to-GameDetailActivity path as kind 8, with identical null checks.
            case 14: {
                BaseQuickAdapter classificationHotAdapter = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;

                Intrinsics.checkNotNullParameter(classificationHotAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = classificationHotAdapter.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // GameBean opened by id in GameDetailActivity, as in kind 8.
            case 15: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // GameBean opened by id in GameDetailYYActivity, as in kinds 9 and 21.
            case 16: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // The same steps as kind 15, with no difference in item type or target.
            case 17: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // Collection item opened in GameDetailActivity, the same as kind 7.
            case 18: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                CollectionItemBean.GameListDTO item = (CollectionItemBean.GameListDTO) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // CommandHdDetailBean.DataBean entries open GameDetailActivity by id; only this kind
            // takes that item type.
            case 19: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                CommandHdDetailBean.DataBean item = (CommandHdDetailBean.DataBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // GameBean opened by id in GameDetailActivity, as in kind 8.
            case 20: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // GameBean opened by id in GameDetailYYActivity, as in kind 9.
            case 21: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // Collection item opened in GameDetailActivity, as in kinds 7 and 18.
            case 22: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                CollectionItemBean.GameListDTO item = (CollectionItemBean.GameListDTO) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // The only GameBean case keyed by gid instead of id; the null check is on gid, so the
            // item's id is never read.
            case 23: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String gid = item.getGid();
                Intrinsics.checkNotNullExpressionValue(gid, "item.gid");
                launcher.start(context, gid);
                return;
            }
            // GameBean opened by id in GameDetailActivity, as in kind 8.
            case 24: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                GameBean item = (GameBean) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // Comment like: first is the comment item and second its adapter, reversed from most
            // kinds. An item whose isgood is 1 returns at once, so no request is sent for it.
            case 25: {
                CommentDetailBean.ListsDTO item = (CommentDetailBean.ListsDTO) first;
                CommentDetailAdapter commentDetailAdapter = (CommentDetailAdapter) second;

                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(commentDetailAdapter, "this$0");

                if (item.getIsgood() == 1) {
                    return;
                }

                // A new presenter is built on each click, around a callback that holds this item
                // and adapter.
                CommentLikeCallback callback = new CommentLikeCallback(item, commentDetailAdapter);
                CommentPresenter presenter = new CommentPresenter(callback);
                Objects.requireNonNull(AppApplication.Companion);
                // userId and username are read after the Companion check and passed on without
                // checks; only the comment id must be non-null.
                String userId = AppApplication.userId;
                String username = AppApplication.username;
                // gid comes from the adapter, so every comment in one adapter is liked under the
                // same gid.
                String gid = commentDetailAdapter.gid;
                String commentId = item.getId();
                Intrinsics.checkNotNullExpressionValue(commentId, "item.id");
                presenter.likeComment(userId, username, gid, commentId);
                return;
            }
            // DiscountBean entries open GameDetailActivity by id.
            case 26: {
                BaseQuickAdapter owner = (BaseQuickAdapter) first;
                DiscountBean.ListsDTO item = (DiscountBean.ListsDTO) second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = owner.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // GameDetailInfoBean items: this kind opens GameDetailActivity, and kind 28 opens
            // GameDetailYYActivity with the same id.
            case 27: {
                BaseQuickAdapter adapterViewHolder = (BaseQuickAdapter) first;
                GameDetailInfoBean item = (GameDetailInfoBean) second;
                Intrinsics.checkNotNullParameter(adapterViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = adapterViewHolder.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            case 28: {
                BaseQuickAdapter adapterViewHolder = (BaseQuickAdapter) first;
                GameDetailInfoBean item = (GameDetailInfoBean) second;

                Intrinsics.checkNotNullParameter(adapterViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Context context = adapterViewHolder.getContext();
                String id = item.getId();
                Intrinsics.checkNotNullExpressionValue(id, "item.id");
                launcher.start(context, id);
                return;
            }
            // Photo viewer, reached by every kind without its own case: first is a
            // GameDetailPhotoAdapter and second the clicked row's holder.
            default: {
                GameDetailPhotoAdapter owner = (GameDetailPhotoAdapter) first;
                BaseViewHolder holder = (BaseViewHolder) second;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                // Urls are gathered in adapter order, so the clicked layout position indexes the
                // matching url; a null url is added as is.
                ArrayList list = new ArrayList();
                for (GameDetailBean.PhotoDTO photoDTO : owner.getData()) {
                    String url = photoDTO.getUrl();
                    list.add(url);
                }

                {
                    Context context = owner.getContext();
                    List urls = list;
                    // The clicked row's picture view, looked up by id, is the viewer's source
                    // view.
                    ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_item_game_detail_info_pic);
                    int position = holder.getLayoutPosition();
                    XPopup.Builder builder = new XPopup.Builder(context);
                    builder.popupInfo.navigationBarColor = Color.BLACK;
                    // Both viewer colours come from the same getColor string; parseColor throws if
                    // that string is not in a format it accepts, before anything is shown.
                    int primaryColor = Color.parseColor(owner.getColor());
                    int secondaryColor = Color.parseColor(owner.getColor());
                    int backgroundColor = Color.rgb(32, 36, 46);
                    ListenerDispatcher dispatcher = new ListenerDispatcher(holder, 0);
                    SmartGlideImageLoader imageLoader = new SmartGlideImageLoader();
                    // Each click builds a new builder and viewer, and show is called on the popup
                    // that asImageViewer returns.
                    builder.asImageViewer(imageView, position, urls, true, primaryColor, secondaryColor, backgroundColor, dispatcher, imageLoader).show();
                    return;
                }
            }
        }
    }

    /**
     * Stores the pair without checks; the casts and null checks happen only inside onClick,
     * according to kind.
     */
    public ItemClickListener(Object first, Object second, int action) {
        kind = action;
        this.first = first;
        this.second = second;
    }
}
