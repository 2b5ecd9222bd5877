/*
 * Routes a click from list rows and sort buttons to one of 29 branches, chosen by the integer kind
 * fixed at construction, and reads each branch's inputs from the two untyped objects target and
 * payload. Every branch casts target and payload without checking, so whoever creates the listener
 * must pair the kind with matching types; a wrong pairing throws ClassCastException only when the
 * view is clicked. Most branches open a detail, web or download screen through a launcher or an
 * explicit Intent. Others flip selection flags and refresh the adapter, send a comment like
 * through CommentPresenter, post EventBus messages, start an OkDownload task or show an XPopup
 * dialog anchored under a sort label. The listener keeps nothing between clicks: any shared state
 * lives in the beans, adapters or Ref.ObjectRef holders passed in.
 */
package app.gamedetail.callbacks;

import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.AccountListBean;
import com.prirebex.gamebox.bean.AccountTradeListBean;
import com.prirebex.gamebox.bean.ApkModel;
import com.prirebex.gamebox.bean.ClassificationGoodBean;
import com.prirebex.gamebox.bean.ClassificationGoodBean2;
import com.prirebex.gamebox.bean.ClassificationTypeBean;
import com.prirebex.gamebox.bean.CollectionListBean;
import com.prirebex.gamebox.bean.CommandBannerBean;
import com.prirebex.gamebox.bean.CommentBean;
import com.prirebex.gamebox.bean.CouponFreeListBean;
import com.prirebex.gamebox.bean.EventMainTabChangeMsg;
import com.prirebex.gamebox.bean.EventMyCollectionUpdateMsg;
import com.prirebex.gamebox.bean.GoodBean;
import com.prirebex.gamebox.bean.MsgBean;
import com.prirebex.gamebox.bean.MyCollectionGameBean;
import com.prirebex.gamebox.bean.MyCollectionGlBean;
import com.prirebex.gamebox.bean.MyCollectionXhBean;
import com.prirebex.gamebox.bean.NewGameAppointmentBean;
import com.prirebex.gamebox.bean.QwbkBean;
import com.prirebex.gamebox.bean.RebateApplyBean;
import com.prirebex.gamebox.bean.RebateRecordBean;
import com.prirebex.gamebox.bean.ShopCommandBean;
import com.prirebex.gamebox.bean.TopicBean;
import com.prirebex.gamebox.bean.TradeRecordBean;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;
import com.prirebex.gamebox.ui.activity.CommentDetailActivity;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;
import com.prirebex.gamebox.ui.activity.GameTypeActivity;
import com.prirebex.gamebox.ui.activity.GoodGameDetailActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.MyFlGameDetailActivity;
import com.prirebex.gamebox.ui.activity.RebateApplyActivity;
import com.prirebex.gamebox.ui.activity.ShopDetailActivity;
import com.prirebex.gamebox.ui.activity.TopicDetailActivity;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;
import com.prirebex.gamebox.ui.activity.WebUrlDownloadActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderSearchActivity;
import com.prirebex.gamebox.view.dialog.FilterDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.io.File;

import app.adapter.AppointmentAdapter;
import app.adapter.BannerClassificationAdapter;
import app.adapter.BuyNumAdapter;
import app.adapter.ClassificationContentYyAdapter;
import app.adapter.ClassificationGoodAdapter;
import app.adapter.ClassificationV2BannerAdapter;
import app.adapter.CommentAdapter;
import app.adapter.CommentLikeCallback2;
import app.adapter.DownloadAdapter;
import app.adapter.GameBoxTypedAdapter;
import app.adapter.GoodAdapter;
import app.adapter.HomeBannerAdapter;
import app.adapter.LikeCallback;
import app.adapter.MultiTypeAdapter;
import app.adapter.QwbkListAdapter;
import app.adapter.ResultConsumer;
import app.adapter.TopicAdapter;
import app.adapter.VideoCommentAdapter;
import app.adapter.ViewListener;

import listeners.AccountTradeFilterListener;
import app.listener.GameTypeOrderFilterListener;

import app.presenter.CommentPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Click listener shared by several adapters and activities; {@code kind} selects the action to run.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 1 through 28 have their own case, and any other value,
     * including 0 or a negative number, falls to the default sort-popup branch.
     */
    public final int kind;
    /**
     * Primary object for the branch, usually the adapter or activity that supplies the Context. In
     * kinds 13, 14, 15, 16, 19 and 21 it is the clicked bean instead, and the adapter arrives in
     * payload.
     */
    public final Object target;
    /**
     * Secondary object: a view holder, a row bean, an adapter, or a Ref.ObjectRef holder. A
     * holder's element is read at click time, so a value assigned to the holder after construction
     * is the one used.
     */
    public final Object payload;

    /**
     * Stores the three values as given, with the kind last. No type check happens here, so a
     * mismatch between kind and object types surfaces only on click.
     */
    public ItemClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs on each click and returns once its branch has acted. The view argument is used only by
     * kind 27, to obtain a Context.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Fallback branch for every unlisted kind: opens the game-type sort dialog below the
            // sort label of a GameTypeActivity, with payload as the holder of the option list.
            default: {
                final GameTypeActivity GameTypeActivity = (GameTypeActivity) target;
                // The same holder is given to GameTypeOrderFilterListener, so the dialog and the
                // listener both work from the element the holder contains when they run. The
                // element must be a List for the cast below.
                Ref.ObjectRef statusHolder = (Ref.ObjectRef) payload;
                ((TextView) GameTypeActivity.findViewById(R.id.tv_hall_order))
                        .setTextColor(GameTypeActivity.getResources().getColor(R.color.color_main));
                // The sort label has just been tinted with the main color to mark it active. The
                // builder is then set up with a black navigation bar, the label as anchor and a
                // bottom position, so the dialog drops down under the label.
                XPopup.Builder builder = new XPopup.Builder(GameTypeActivity);
                builder.popupInfo.navigationBarColor = Color.BLACK;
                TextView filterView = (TextView) GameTypeActivity.findViewById(R.id.tv_hall_order);
                PopupInfo options = builder.popupInfo;
                options.atView = filterView;
                options.popupPosition = PopupPosition.Bottom;
                BasePopupView popupView = new FilterDialog(GameTypeActivity, (List) statusHolder.element, new GameTypeOrderFilterListener(GameTypeActivity, statusHolder));
                // asCustom hands the builder's popupInfo to the dialog, so the anchor and position
                // set above must come before this call; show then displays it.
                builder.asCustom(popupView);
                popupView.show();
                return;
            }
            // Single-choice selection over a list of AccountListBean rows: the clicked row becomes
            // the only selected one.
            case 1: {
                final GameBoxTypedAdapter GameBoxTypedAdapter = (GameBoxTypedAdapter) target;
                BaseViewHolder baseViewHolder = (BaseViewHolder) payload;
                // size holds the last index, not the count. Three items give 2; an empty list
                // gives -1, which skips the loop, though the adapter is still refreshed.
                int size = GameBoxTypedAdapter.getData().size() - 1;
                if (size >= 0) {
                    int i3 = 0;
                    // Visits indexes 0 through size inclusive and sets each flag to whether the
                    // index equals the clicked layout position. With three rows and a click at
                    // position 1, the flags become false, true, false.
                    while (true) {
                        int i4 = i3 + 1;
                        ((AccountListBean) GameBoxTypedAdapter.getData().get(i3)).setSelect(i3 == baseViewHolder.getLayoutPosition());
                        if (i4 > size) {
                            break;
                        }
                        i3 = i4;
                    }
                }
                // A full refresh is used because any row's flag may have changed, not just the
                // clicked one.
                GameBoxTypedAdapter.notifyDataSetChanged();
                return;
            }
            // Opens the shop detail screen with the listing id, the game id and the sell value
            // passed through String.valueOf, so a sell of 1 arrives as "1".
            case 2: {
                final GameBoxTypedAdapter GameBoxTypedAdapter2 = (GameBoxTypedAdapter) target;
                AccountTradeListBean.ListsDTO listsDTO = (AccountTradeListBean.ListsDTO) payload;
                ShopDetailActivity.Companion starter = ShopDetailActivity.Companion;
                Context context = GameBoxTypedAdapter2.getContext();
                String id = listsDTO.getId();
                String gid = listsDTO.getGid();
                starter.start(context, id, gid, String.valueOf(listsDTO.getSell()));
                return;
            }
            // Kinds 3 to 10 only open a detail screen for the clicked bean. GameDetailActivity
            // serves 3, 5, 7, 9 and 10, and GameDetailYYActivity serves 4, 6 and 8. Kind 3 passes
            // the banner's gid; the others pass getId.
            case 3: {
                final HomeBannerAdapter HomeBannerAdapter = (HomeBannerAdapter) target;
                CommandBannerBean commandBannerBean = (CommandBannerBean) payload;
                final GameDetailActivity.Companion launcher2 = GameDetailActivity.Companion;
                // This adapter and the two banner adapters in kinds 4 and 5 expose their Context
                // as a field, while the other adapters supply it through getContext().
                Context context2 = HomeBannerAdapter.context;
                String gid2 = commandBannerBean.getGid();
                launcher2.start(context2, gid2);
                return;
            }
            case 4: {
                final ClassificationV2BannerAdapter classificationV2BannerAdapter = (ClassificationV2BannerAdapter) target;
                ClassificationGoodBean.TopThreeDTO topThreeDTO = (ClassificationGoodBean.TopThreeDTO) payload;
                final GameDetailYYActivity.Companion launcher3 = GameDetailYYActivity.Companion;
                Context context3 = classificationV2BannerAdapter.context;
                String id2 = topThreeDTO.getId();
                launcher3.start(context3, id2);
                return;
            }
            case 5: {
                final BannerClassificationAdapter bannerClassificationAdapter = (BannerClassificationAdapter) target;
                ClassificationGoodBean.TopThreeDTO topThreeDTO2 = (ClassificationGoodBean.TopThreeDTO) payload;
                final GameDetailActivity.Companion launcher4 = GameDetailActivity.Companion;
                Context context4 = bannerClassificationAdapter.context;
                String id3 = topThreeDTO2.getId();
                launcher4.start(context4, id3);
                return;
            }
            case 6: {
                final GameBoxTypedAdapter GameBoxTypedAdapter3 = (GameBoxTypedAdapter) target;
                ClassificationGoodBean.DataDTO.GameListDTO gameListDTO = (ClassificationGoodBean.DataDTO.GameListDTO) payload;
                final GameDetailYYActivity.Companion launcher5 = GameDetailYYActivity.Companion;
                Context context5 = GameBoxTypedAdapter3.getContext();
                String id4 = gameListDTO.getId();
                launcher5.start(context5, id4);
                return;
            }
            case 7: {
                final ClassificationGoodAdapter ClassificationGoodAdapter = (ClassificationGoodAdapter) target;
                ClassificationGoodBean2.ListDTO listDTO = (ClassificationGoodBean2.ListDTO) payload;
                final GameDetailActivity.Companion launcher6 = GameDetailActivity.Companion;
                Context context6 = ClassificationGoodAdapter.getContext();
                String id5 = listDTO.getId();
                launcher6.start(context6, id5);
                return;
            }
            case 8: {
                final ClassificationContentYyAdapter ClassificationContentYyAdapter = (ClassificationContentYyAdapter) target;
                ClassificationTypeBean.ListsDTO listsDTO2 = (ClassificationTypeBean.ListsDTO) payload;
                final GameDetailYYActivity.Companion launcher7 = GameDetailYYActivity.Companion;
                Context context7 = ClassificationContentYyAdapter.getContext();
                String id6 = listsDTO2.getId();
                launcher7.start(context7, id6);
                return;
            }
            case 9: {
                final GameBoxTypedAdapter GameBoxTypedAdapter4 = (GameBoxTypedAdapter) target;
                CouponFreeListBean.ListsDTO listsDTO3 = (CouponFreeListBean.ListsDTO) payload;
                final GameDetailActivity.Companion launcher8 = GameDetailActivity.Companion;
                Context context8 = GameBoxTypedAdapter4.getContext();
                String id7 = listsDTO3.getId();
                launcher8.start(context8, id7);
                return;
            }
            case 10: {
                final GameBoxTypedAdapter GameBoxTypedAdapter5 = (GameBoxTypedAdapter) target;
                CollectionListBean.GameListDTO gameListDTO2 = (CollectionListBean.GameListDTO) payload;
                final GameDetailActivity.Companion launcher9 = GameDetailActivity.Companion;
                Context context9 = GameBoxTypedAdapter5.getContext();
                String id8 = gameListDTO2.getId();
                launcher9.start(context9, id8);
                return;
            }
            // A like needs a signed-in user. With a null or empty userId, the login screen opens
            // with request code 10010 on the host activity and no like is sent. The cast requires
            // the adapter's context to be a FragmentActivity.
            case 11: {
                final CommentAdapter commentAdapter = (CommentAdapter) target;
                CommentBean.CDTO.ListsDTO listsDTO4 = (CommentBean.CDTO.ListsDTO) payload;
                final Context context10 = commentAdapter.getContext();
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    Intent intent = new Intent(context10, LoginActivity.class);
                    ((FragmentActivity) context10).startActivityForResult(intent, 10010);
                } else {
                    // LikeCallback is built from the comment bean and the adapter and handed to
                    // the presenter as its callback. The game id comes from the adapter, and the
                    // comment id comes from the bean.
                    CommentPresenter commentPresenter = new CommentPresenter(new LikeCallback(listsDTO4, commentAdapter));
                    String userId = AppApplication.userId;
                    String username = AppApplication.username;
                    String str = commentAdapter.gameId;
                    String id9 = listsDTO4.getId();
                    commentPresenter.likeComment(userId, username, str, id9);
                }
                return;
            }
            // Opens the game detail screen with the bean's id, color and pic values.
            case 12: {
                final GoodAdapter GoodAdapter = (GoodAdapter) target;
                GoodBean.ListDTO listDTO2 = (GoodBean.ListDTO) payload;
                final GoodGameDetailActivity.Companion launcher10 = GoodGameDetailActivity.Companion;
                Context context11 = GoodAdapter.getContext();
                String id10 = listDTO2.getId();
                String color = listDTO2.getColor();
                String pic = listDTO2.getPic();
                launcher10.start(context11, id10, color, pic);
                return;
            }
            // Acts on a message row whose more_type picks the action and whose more_value holds
            // its argument. Here target is the bean and payload is the adapter.
            case 13: {
                final MsgBean.ListsDTO listsDTO5 = (MsgBean.ListsDTO) target;
                GameBoxTypedAdapter GameBoxTypedAdapter6 = (GameBoxTypedAdapter) payload;
                // Objects.equals lets a null more_type fail every test instead of throwing. A type
                // other than "1", "2" or "3" does nothing.
                if (Objects.equals(listsDTO5.getMore_type(), "1")) {
                    // Type "1": more_value is opened as a web page URL, with the message title as
                    // the page title.
                    WebUrlActivity.Companion companion = WebUrlActivity.Companion;
                    Context context12 = GameBoxTypedAdapter6.getContext();
                    String more_value = listsDTO5.getMore_value();
                    String title = listsDTO5.getTitle();
                    companion.start(context12, more_value, title);
                } else if (Objects.equals(listsDTO5.getMore_type(), "2")) {
                    // Type "2": more_value names an in-app destination. Unrecognised names are
                    // ignored.
                    if (Objects.equals(listsDTO5.getMore_value(), "work_order")) {
                        WorkOrderSearchActivity.Companion companion2 = WorkOrderSearchActivity.Companion;
                        final Context context13 = GameBoxTypedAdapter6.getContext();
                        context13.startActivity(new Intent(context13, WorkOrderSearchActivity.class));
                    } else if (Objects.equals(listsDTO5.getMore_value(), "luck_user")) {
                        // Both luck_user and lottery_user post the same tab-change message and
                        // then finish the activity that hosts the adapter. The cast requires that
                        // context to be an Activity.
                        EventBus.getDefault().post(new EventMainTabChangeMsg(3, 2, 0));
                        ((Activity) GameBoxTypedAdapter6.getContext()).finish();
                    } else if (Objects.equals(listsDTO5.getMore_value(), "lottery_user")) {
                        EventBus.getDefault().post(new EventMainTabChangeMsg(3, 2, 0));
                        ((Activity) GameBoxTypedAdapter6.getContext()).finish();
                    }
                } else if (Objects.equals(listsDTO5.getMore_type(), "3")) {
                    // Type "3": the click is ignored unless more_value is non-empty and contains a
                    // comma. The value is read as two ids separated by the comma.
                    if (!TextUtils.isEmpty(listsDTO5.getMore_value())) {
                        String more_value2 = listsDTO5.getMore_value();
                        if (more_value2.contains(",")) {
                            String more_value3 = listsDTO5.getMore_value();
                            String[] strings = {","};
                            String delimiter = strings[0];
                            // Split more_value on the delimiter, keeping empty parts
                            List<String> split2;
                            // Splits by hand and keeps empty parts, which String.split would drop
                            // at the end. "12,34" gives [12, 34], ",34" gives ["", 34], and
                            // "12,34,56" gives three parts.
                            int index = more_value3.indexOf(delimiter, 0);
                            if (index != -1) {
                                split2 = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    split2.add(more_value3.substring(start, index));
                                    start = delimiter.length() + index;
                                    index = more_value3.indexOf(delimiter, start);
                                } while (index != -1);
                                split2.add(more_value3.substring(start));
                            } else {
                                split2 = Collections.singletonList(more_value3);
                            }
                            // The comma check guarantees at least two parts, so get(1) is in
                            // range. Only the first two parts reach the comment detail screen, so
                            // "12,34,56" opens with 12 and 34.
                            CommentDetailActivity.Companion.start(GameBoxTypedAdapter6.getContext(), split2.get(0), split2.get(1));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Kinds 14, 15 and 16 follow one pattern for three collection lists. While the bean's
            // vis flag is set, a click toggles its selected flag, refreshes the list and posts an
            // update message. When the flag is clear, the click opens the item's detail screen.
            case 14: {
                final MyCollectionGameBean myCollectionGameBean = (MyCollectionGameBean) target;
                GameBoxTypedAdapter GameBoxTypedAdapter7 = (GameBoxTypedAdapter) payload;
                if (myCollectionGameBean.isVis()) {
                    myCollectionGameBean.setSelected(!myCollectionGameBean.isSelected());
                    GameBoxTypedAdapter7.notifyDataSetChanged();
                    // The message carries list index 0 here, 1 in kind 15 and 2 in kind 16.
                    // isAllSelected is evaluated after the toggle, so the negated flag reflects
                    // the new selection.
                    EventBus.getDefault().post(new EventMyCollectionUpdateMsg(0, !GameBoxTypedAdapter7.isAllSelected()));
                    return;
                }
                final GameDetailActivity.Companion launcher11 = GameDetailActivity.Companion;
                Context context15 = GameBoxTypedAdapter7.getContext();
                String id11 = myCollectionGameBean.getId();
                launcher11.start(context15, id11);
                return;
            }
            case 15: {
                final MyCollectionGlBean myCollectionGlBean = (MyCollectionGlBean) target;
                GameBoxTypedAdapter GameBoxTypedAdapter8 = (GameBoxTypedAdapter) payload;
                if (myCollectionGlBean.isVis()) {
                    myCollectionGlBean.setSelected(!myCollectionGlBean.isSelected());
                    GameBoxTypedAdapter8.notifyDataSetChanged();
                    EventBus.getDefault().post(new EventMyCollectionUpdateMsg(1, !GameBoxTypedAdapter8.isAllSelected()));
                    return;
                }
                // Non-edit clicks in this list open MyFlGameDetailActivity through its launcher
                // with the bean id.
                final MyFlGameDetailActivity.Launcher launcher12 = MyFlGameDetailActivity.launcher;
                Context context16 = GameBoxTypedAdapter8.getContext();
                String id12 = myCollectionGlBean.getId();
                launcher12.start(context16, id12);
                return;
            }
            case 16: {
                final MyCollectionXhBean myCollectionXhBean = (MyCollectionXhBean) target;
                GameBoxTypedAdapter GameBoxTypedAdapter9 = (GameBoxTypedAdapter) payload;
                if (myCollectionXhBean.isVis()) {
                    myCollectionXhBean.setSelected(!myCollectionXhBean.isSelected());
                    GameBoxTypedAdapter9.notifyDataSetChanged();
                    EventBus.getDefault().post(new EventMyCollectionUpdateMsg(2, !GameBoxTypedAdapter9.isAllSelected()));
                    return;
                }
                final ShopDetailActivity.Companion starter2 = ShopDetailActivity.Companion;
                Context context17 = GameBoxTypedAdapter9.getContext();
                String id13 = myCollectionXhBean.getId();
                String gid3 = myCollectionXhBean.getGid();
                // The shop screen opens with "0" as the sell value, whereas kinds 2 and 24 pass
                // the bean's own sell.
                starter2.start(context17, id13, gid3, "0");
                return;
            }
            // Opens game detail for the download entry. The ApkModel is taken from the holder's
            // element at click time, so the holder must contain an ApkModel by then.
            case 17: {
                final DownloadAdapter DownloadAdapter = (DownloadAdapter) target;
                Ref.ObjectRef statusHolder2 = (Ref.ObjectRef) payload;
                final GameDetailActivity.Companion launcher13 = GameDetailActivity.Companion;
                Context context18 = DownloadAdapter.getContext();
                String id14 = ((ApkModel) statusHolder2.element).id;
                launcher13.start(context18, id14);
                return;
            }
            // Opens a full-screen image viewer over all of the adapter's items. Each item is
            // copied into a new list with a cast to String, so a non-String item throws
            // ClassCastException.
            case 18: {
                final MultiTypeAdapter MultiTypeAdapter = (MultiTypeAdapter) target;
                BaseViewHolder baseViewHolder2 = (BaseViewHolder) payload;
                ArrayList arrayList = new ArrayList();
                Iterator iterator = MultiTypeAdapter.getData().iterator();
                while (iterator.hasNext()) {
                    arrayList.add((String) iterator.next());
                }
                final XPopup.Builder builder5 = new XPopup.Builder(MultiTypeAdapter.getContext());
                builder5.popupInfo.navigationBarColor = Color.BLACK;
                // The viewer starts at the clicked layout position, with the row's picture view as
                // the source view. It receives the ViewListener built from the holder and a
                // SmartGlideImageLoader for loading the images.
                builder5.asImageViewer((ImageView) baseViewHolder2.itemView.findViewById(R.id.iv_item_my_report_pic), baseViewHolder2.getLayoutPosition(), arrayList, true, -1, -1, Color.rgb(32, 36, 46), new ViewListener(baseViewHolder2, 0), new SmartGlideImageLoader()).show();
                return;
            }
            // Appointment row: status 0 or 1 leads to the appointment flow below. Any other
            // status, for example 2, opens game detail through startWithUpdate with the gid,
            // up_time and time fields.
            case 19: {
                final NewGameAppointmentBean.ListDTO listDTO3 = (NewGameAppointmentBean.ListDTO) target;
                AppointmentAdapter AppointmentAdapter = (AppointmentAdapter) payload;
                if (listDTO3.getStatus() != 0) {
                    if (listDTO3.getStatus() != 1) {
                        final GameDetailActivity.Companion launcher14 = GameDetailActivity.Companion;
                        Context context19 = AppointmentAdapter.getContext();
                        String gid4 = listDTO3.getGid();
                        String up_time = listDTO3.getUp_time();
                        String time = listDTO3.getTime();
                        launcher14.startWithUpdate(context19, gid4, up_time, time);
                        return;
                    }
                }
                // Appointment flow: a missing user id opens login with request code 10010 on the
                // adapter's context, which must be a FragmentActivity.
                final Context context20 = AppointmentAdapter.getContext();
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    Intent intent2 = new Intent(context20, LoginActivity.class);
                    ((FragmentActivity) context20).startActivityForResult(intent2, 10010);
                } else {
                    // Asks for calendar read and write permission. RxPermissions.request emits
                    // true only when both are granted, and ResultConsumer receives that result
                    // along with the adapter and the bean.
                    new RxPermissions((FragmentActivity) AppointmentAdapter.getContext()).request("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR").subscribe(new ResultConsumer(AppointmentAdapter, listDTO3, 0));
                }
                return;
            }
            // Same single-choice loop as kind 1, over the BuyNumAdapter's own items. An empty list
            // skips the loop but still refreshes.
            case 20: {
                final BuyNumAdapter BuyNumAdapter = (BuyNumAdapter) target;
                BaseViewHolder baseViewHolder3 = (BaseViewHolder) payload;
                int size2 = BuyNumAdapter.getData().size() - 1;
                if (size2 >= 0) {
                    int i7 = 0;
                    while (true) {
                        int i8 = i7 + 1;
                        BuyNumAdapter.getData().get(i7).setSelected(i7 == baseViewHolder3.getLayoutPosition());
                        if (i8 > size2) {
                            break;
                        }
                        i7 = i8;
                    }
                }
                BuyNumAdapter.notifyDataSetChanged();
                // The listener is optional. When set, it receives the clicked layout position
                // after the list has been refreshed; when null, the click only changes the
                // selection.
                final BuyNumAdapter.OnNumSelectListener onNumSelectListener = BuyNumAdapter.listener;
                if (onNumSelectListener != null) {
                    onNumSelectListener.onNumSelected(baseViewHolder3.getLayoutPosition());
                    return;
                }
                return;
            }
            // Downloads a game. url_type "1" starts a direct download with a short toast; any
            // other value opens a download web page.
            case 21: {
                final QwbkBean.ListDTO listDTO4 = (QwbkBean.ListDTO) target;
                QwbkListAdapter QwbkListAdapter = (QwbkListAdapter) payload;
                if (Objects.equals(listDTO4.getUrl_type(), "1")) {
                    Toast.makeText(QwbkListAdapter.getContext(), "开始下载游戏...", Toast.LENGTH_SHORT).show();
                    String id15 = listDTO4.getId();
                    // The download tag is the numeric id plus 2000000, so id "15" gives "2000015".
                    // A non-numeric id makes parseInt throw NumberFormatException before any task
                    // exists, and an id above 2145483647 wraps the int sum to a negative number.
                    String num = Integer.toString(Integer.parseInt(id15) + 2000000);
                    DownloadTask create = OkDownload.request(num, new GetRequest<File>(listDTO4.getDownload_url()));
                    // The task is saved and then given the adapter's DownloadCallback for the same
                    // tag before start. This order means the callback is already registered when
                    // progress begins.
                    create.save();
                    create.register(QwbkListAdapter.new DownloadCallback(num));
                    create.start();
                    return;
                }
                // Other url_type values open WebUrlDownloadActivity with the download URL and the
                // game name passed as the url and title extras.
                WebUrlDownloadActivity.Companion companion11 = WebUrlDownloadActivity.Companion;
                Context context26 = QwbkListAdapter.getContext();
                String download_url = listDTO4.getDownload_url();
                String name = listDTO4.getName();
                Intent intent5 = new Intent(context26, WebUrlDownloadActivity.class);
                intent5.putExtra("url", download_url);
                intent5.putExtra("title", name);
                context26.startActivity(intent5);
                return;
            }
            // Opens the rebate application screen with the game id, name, amount and date of the
            // clicked row.
            case 22: {
                final GameBoxTypedAdapter GameBoxTypedAdapter10 = (GameBoxTypedAdapter) target;
                RebateApplyBean.ListsDTO listsDTO6 = (RebateApplyBean.ListsDTO) payload;
                final RebateApplyActivity.Launcher launcher15 = RebateApplyActivity.launcher;
                Context context27 = GameBoxTypedAdapter10.getContext();
                String gid5 = listsDTO6.getGid();
                String gamename = listsDTO6.getGamename();
                String user_amount = listsDTO6.getUser_amount();
                String date = listsDTO6.getDate();
                launcher15.start(context27, gid5, gamename, user_amount, date);
                return;
            }
            case 23: {
                final MultiTypeAdapter MultiTypeAdapter2 = (MultiTypeAdapter) target;
                RebateRecordBean rebateRecordBean = (RebateRecordBean) payload;
                final RebateApplyActivity.Launcher launcher16 = RebateApplyActivity.launcher;
                Context context28 = MultiTypeAdapter2.getContext();
                String gid6 = rebateRecordBean.getGid();
                String gamename2 = rebateRecordBean.getGamename();
                // Kind 23 fills the same four launcher arguments from a rebate record, using money
                // and time where kind 22 uses user_amount and date.
                String money = rebateRecordBean.getMoney();
                String time2 = rebateRecordBean.getTime();
                launcher16.start(context28, gid6, gamename2, money, time2);
                return;
            }
            // Opens the shop detail screen for a recommended listing with its id, gid and sell
            // value as a string, as in kind 2.
            case 24: {
                final GameBoxTypedAdapter GameBoxTypedAdapter11 = (GameBoxTypedAdapter) target;
                ShopCommandBean shopCommandBean = (ShopCommandBean) payload;
                final ShopDetailActivity.Companion starter3 = ShopDetailActivity.Companion;
                Context context29 = GameBoxTypedAdapter11.getContext();
                String id16 = shopCommandBean.getId();
                String gid7 = shopCommandBean.getGid();
                starter3.start(context29, id16, gid7, String.valueOf(shopCommandBean.getSell()));
                return;
            }
            // Opens the topic detail screen. The topic id is the adapter's keyword field, and the
            // comment id comes from the clicked comment.
            case 25: {
                final TopicAdapter TopicAdapter = (TopicAdapter) target;
                TopicBean.CommentsDTO commentsDTO = (TopicBean.CommentsDTO) payload;
                final TopicDetailActivity.Companion companion16 = TopicDetailActivity.Companion;
                final Context context30 = TopicAdapter.getContext();
                String str3 = TopicAdapter.keyword;
                String id17 = commentsDTO.getId();
                Intent intent3 = new Intent(context30, TopicDetailActivity.class);
                intent3.putExtra("topicId", str3);
                intent3.putExtra("commentId", id17);
                context30.startActivity(intent3);
                return;
            }
            // Opens the shop detail screen for the user's own trade record with an explicit
            // Intent. The gid extra is filled from originator_id, and isMy is set to true.
            case 26: {
                final MultiTypeAdapter MultiTypeAdapter3 = (MultiTypeAdapter) target;
                TradeRecordBean.ListsDTO listsDTO7 = (TradeRecordBean.ListsDTO) payload;
                final ShopDetailActivity.Companion starter4 = ShopDetailActivity.Companion;
                Context context31 = MultiTypeAdapter3.getContext();
                String id18 = listsDTO7.getId();
                String originator_id = listsDTO7.getOriginator_id();
                Intent intent4 = new Intent(context31, ShopDetailActivity.class);
                intent4.putExtra("tid", id18);
                intent4.putExtra("gid", originator_id);
                intent4.putExtra("isMy", true);
                context31.startActivity(intent4);
                return;
            }
            case 27: {
                final VideoCommentAdapter videoCommentAdapter = (VideoCommentAdapter) target;
                CommentBean.CDTO.ListsDTO listsDTO8 = (CommentBean.CDTO.ListsDTO) payload;
                // As in kind 11, a missing user id opens login with request code 10010 instead of
                // sending the like request.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    final Context context32 = view.getContext();
                    ((FragmentActivity) context32).startActivityForResult(new Intent(context32, LoginActivity.class), 10010);
                    return;
                }
                final CommentPresenter commentPresenter2 = new CommentPresenter(new CommentLikeCallback2(listsDTO8, videoCommentAdapter));
                final String userId2 = AppApplication.userId;
                String username2 = AppApplication.username;
                // Unlike kind 11, the third like argument comes from the adapter's label field,
                // and the callback type is CommentLikeCallback2.
                String str4 = videoCommentAdapter.label;
                String id19 = listsDTO8.getId();
                commentPresenter2.likeComment(userId2, username2, str4, id19);
                return;
            }
            // Same popup flow as the default branch, for the account trade price sort. The price
            // label is tinted, the dialog is anchored below the enclosing layout, and
            // AccountTradeFilterListener shares the holder whose element is the option list.
            case 28: {
                final AccountTradeActivity accountTradeActivity = (AccountTradeActivity) target;
                Ref.ObjectRef statusHolder3 = (Ref.ObjectRef) payload;
                ((TextView) accountTradeActivity.findViewById(R.id.tv_account_trade_order_price)).setTextColor(accountTradeActivity.getResources().getColor(R.color.color_main));
                XPopup.Builder builder4 = new XPopup.Builder(accountTradeActivity);
                builder4.popupInfo.navigationBarColor = Color.BLACK;
                LinearLayout linearLayout = (LinearLayout) accountTradeActivity.findViewById(R.id.ll_account_trade_order_price);
                PopupInfo options2 = builder4.popupInfo;
                options2.atView = linearLayout;
                options2.popupPosition = PopupPosition.Bottom;
                BasePopupView popupView2 = new FilterDialog(accountTradeActivity, (List) statusHolder3.element, new AccountTradeFilterListener(accountTradeActivity, statusHolder3));
                builder4.asCustom(popupView2);
                popupView2.show();
                return;
            }
        }
    }
}
