/*
 * Routes list clicks for two kinds of host through one object that keeps an untyped host, item and
 * kind and casts them on each callback. A child click on a gift row either shows the gift details
 * in a dialog or posts a request for a gift code, first recording the clicked position in the
 * shared IntRef. An item click opens a game detail screen, and kind chooses the activity and the
 * item bean. A listener built with the wrong host or item type fails with ClassCastException only
 * when the click arrives.
 */
package app.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.CouponFreeListBean;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.bean.GoodBean;
import com.prirebex.gamebox.bean.WelfareLbGetCodeBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.GoodGameDetailActivity;
import com.prirebex.gamebox.utils.Base64Http;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter.WelfareLbCodeResultHandler;
import app.presenter.WelfareLbFragment;
import app.ui.GameDetailWelfareFragment;
import app.ui.WelfareCodeHandler;

/**
 * Handles clicks for several hosts. host and item are cast on each call, so the constructor
 * arguments must match the callback that fires. a expects a GameDetailWelfareFragment host and an
 * Ref.IntRef item. c expects GameBoxTypedAdapter with a coupon for kind 0, and GoodGameAdapter with a
 * GoodBean for any other kind.
 */
public final class ItemClickListener3 implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Read only by onItemClick: 0 opens GameDetailActivity from a coupon, and any other value
     * opens GoodGameDetailActivity from a good.
     */
    public final int kind;

    public final Object host;

    public final Object item;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GameDetailWelfareFragment fragment = (GameDetailWelfareFragment) this.host;
        Ref.IntRef currentP = (Ref.IntRef) this.item;
        GameDetailWelfareFragment.Companion companion = GameDetailWelfareFragment.Companion;
        // Objects.equals treats a null status as not "0", so such rows take the dialog path; only
        // status "0" goes to the code request.
        if (!Objects.equals(fragment.lbList.get(position).getStatus(), "0")) {
            GameDetailBean gameDetail = fragment.gameDetail;
            // A null gameDetail passes a null picture and name to the dialog rather than failing
            // here.
            String pic = gameDetail == null ? null : gameDetail.getPic1();
            GameDetailBean gameDetail2 = fragment.gameDetail;
            String gameName = gameDetail2 == null ? null : gameDetail2.getGamename();
            String endTime = fragment.lbList.get(position).getEnd_time();
            String excerpt = fragment.lbList.get(position).getExcerpt();
            String cardContext = fragment.lbList.get(position).getCard_context();
            fragment.showGiftDialog(pic, gameName, endTime, excerpt, cardContext);
        } else {
            // The position is written into the IntRef before the request starts, and that same
            // IntRef goes to WelfareCodeHandler along with the fragment.
            currentP.element = position;
            WelfareLbFragment lbFragment = new WelfareLbFragment(new WelfareCodeHandler(fragment, currentP));
            String uid = AppApplication.userId;
            String id = fragment.lbList.get(position).getId();
            try {
                // The body carries the app id, the current user id and the gift's id under
                // "appid", "uid" and "cid". The reply is parsed as WelfareLbGetCodeBean and handed
                // to WelfareLbCodeResultHandler, which wraps the new WelfareLbFragment.
                JSONObject object = new JSONObject();
                object.put("appid", AppApplication.appId);
                object.put("uid", uid);
                object.put("cid", id);
                Base64Http.postHttpZ("https://api.example/cdcloudv2/gift/getCode", object.toString(),
                        WelfareLbGetCodeBean.class, new WelfareLbCodeResultHandler(lbFragment));
            } catch (JSONException e) {
                // If building the JSON throws, the trace is printed and no request is sent.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Written first, but this branch serves every kind other than 0.
        switch (this.kind) {
            default:
            {
                // The host must be a GoodAdapter and is used only for its Context; the good's id,
                // color and pic go to GoodGameDetailActivity.start.
                BaseQuickAdapter hostAdapter = (GoodAdapter) this.host;
                GoodBean.ListDTO good = (GoodBean.ListDTO) this.item;
                GoodGameDetailActivity.Companion launcher = GoodGameDetailActivity.Companion;
                Context context = hostAdapter.getContext();
                String id = good.getId();
                String color = good.getColor();
                String pic = good.getPic();
                launcher.start(context, id, color, pic);
                return;
            }

            case 0: {
                // For kind 0, only the coupon's id is passed to GameDetailActivity.
                GameBoxTypedAdapter hostAdapter = (GameBoxTypedAdapter) this.host;
                CouponFreeListBean.ListsDTO coupon = (CouponFreeListBean.ListsDTO) this.item;
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = hostAdapter.getContext();
                String id = coupon.getId();
                launcher.start(context, id);

                return;
            }
        }
    }

    public ItemClickListener3(Object host, Object item, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

}
