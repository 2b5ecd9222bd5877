/*
 * Shows a game's detail info: description, box content and VIP texts, a horizontal photo strip,
 * and a four-column grid of related entries. Factory.newInstance writes the arguments and b2 reads
 * them back. b2 also registers the fragment on the default EventBus, and d2 unregisters it. The
 * texts and photos come from a GameDetailBean delivered to updateUi, either as a posted event or
 * as the sticky event read in initViews. The grid list is requested by initData and replaced by
 * onGameDetailInfoLoaded.
 */
package app.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameDetailMultiAdapter;
import app.adapter.GameDetailPhotoAdapter;
import app.base.BaseFragment;
import app.callback2.GameDetailInfoView;
import app.gamedetail.callbacks.DetailViewUpdateTask;
import app.listener.ViewClickListener;
import app.presenter.GameDetailFragment2;
import app.presenter.GameDetailListCallback;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.bean.GameDetailInfoBean;

import java.util.ArrayList;
import java.util.List;
import http.RequestHelper;

public final class GameDetailInfoFragment extends BaseFragment implements GameDetailInfoView {
    public int columnCount;
    /**
     * A value of 1 selects the alternative layout and makes b2 read bgColor; it is taken from the
     * "type" argument and defaults to 0.
     */
    public int gameType;
    public static final Factory factory = new Factory();
    public GameDetailFragment2 presenter = new GameDetailFragment2(this);
    public ArrayList<GameDetailInfoBean> infoList = new ArrayList<>();
    public ArrayList<GameDetailBean.PhotoDTO> photoList = new ArrayList<>();
    public String gameId = "";
    /**
     * Background colour passed to the photo adapter; it stays "#ffffff" unless gameType is 1.
     */
    public String bgColor = "#ffffff";

    public GameDetailInfoFragment() {
        this.columnCount = 4;
    }

    @Override
    public int getLayoutId() {
        // Depends on gameType, which b2 sets, so the chosen layout matches the type only once b2
        // has run.
        return this.gameType == 1 ? R.layout.fragment_good_game_detail_info : R.layout.fragment_game_detail_info;
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onGameDetailInfoLoaded(List<? extends GameDetailInfoBean> gameList) {
        // Replaces rather than appends the grid data; a missing view or adapter only skips the
        // redraw.
        this.infoList.clear();
        this.infoList.addAll(gameList);
        View view = this.I;
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rv_game_detail_info_like));
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void b2(Bundle bundle) {
        // Reads all three arguments before calling super.b2; a missing "type" reads as 0.
        Bundle bundle2 = this.i;
        this.gameId = String.valueOf(bundle2 == null ? null : bundle2.getString("gid", ""));
        Bundle bundle3 = this.i;
        Integer type = bundle3 == null ? null : Integer.valueOf(bundle3.getInt("type", 0));
        int typeValue = type.intValue();
        this.gameType = typeValue;
        if (typeValue == 1) {
            Bundle bundle4 = this.i;
            this.bgColor = String.valueOf(bundle4 != null ? bundle4.getString("bgColor") : null);
        }
        super.b2(bundle);
        // EventBus.register needs at least one @Subscribe method on the class, which updateUi
        // supplies. Registering the same instance twice throws, so each register here pairs with
        // the unregister in d2.
        EventBus.getDefault().register(this);
    }

    @Override
    public void d2() {
        this.G = true;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void updateUi(GameDetailBean gameDetailBean) {
        View view = this.I;
        if (view == null) {
            return;
        }
        ((TextView) (view == null ? null : view.findViewById(R.id.tv_game_detail_info_content))).setText(gameDetailBean.getContent());
        View view2 = this.I;
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.tv_game_detail_info_content))).post(new ExpandTextLayoutRunnable(this, 0));
        View view3 = this.I;
        ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_game_detail_info_fl))).setText(gameDetailBean.getBox_content());
        View view4 = this.I;
        ((TextView) (view4 == null ? null : view4.findViewById(R.id.tv_game_detail_info_fl))).post(new DetailViewUpdateTask(this, 3));
        View view5 = this.I;
        ((TextView) (view5 == null ? null : view5.findViewById(R.id.tv_game_detail_info_vip))).setText(gameDetailBean.getVip());
        View view6 = this.I;
        ((TextView) (view6 == null ? null : view6.findViewById(R.id.tv_game_detail_info_vip))).post(new ExpandTextLayoutRunnable(this, 1));
        // Clearing first makes a new event replace the photos rather than add to them; a null
        // photo list leaves the strip empty.
        this.photoList.clear();
        List<GameDetailBean.PhotoDTO> photo = gameDetailBean.getPhoto();
        if (photo != null) {
            this.photoList.addAll(photo);
        }
        View view7 = this.I;
        RecyclerView.Adapter adapter = ((RecyclerView) (view7 == null ? null : view7.findViewById(R.id.rv_game_detail_info_pic))).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        GameDetailFragment2 controller = this.presenter;
        String str = this.gameId;
        // The request carries gid and a type fixed at "0", whatever gameType holds; the response
        // goes to a GameDetailListCallback wrapping the presenter.
        RequestHelper.request("/cdcloudv2/game/gamechange", "gid", str, "type", "0").execute(new GameDetailListCallback(controller));
    }

    /**
     * A detail that came in before this fragment was created waits on the bus as a sticky event
     * (the activity posts it sticky), so it is shown once the view exists.
     */
    @Override
    public void initViews() {
        // getStickyEvent only reads the event and does not remove it, so a later instance of this
        // fragment shows the same detail.
        GameDetailBean stickyDetail = EventBus.getDefault().getStickyEvent(GameDetailBean.class);
        if (stickyDetail != null) {
            updateUi(stickyDetail);
        }
    }

    @Override
    public void bindListeners() {
        View view = this.I;
        ((LinearLayout) (view == null ? null : view.findViewById(R.id.ll_game_detail_info_content_more))).setOnClickListener(new ExpandTextClickListener2(this, 0));
        View view1 = this.I;
        ((LinearLayout) (view1 == null ? null : view1.findViewById(R.id.ll_game_detail_info_fl_more))).setOnClickListener(new ViewClickListener(this, 7));
        View view2 = this.I;
        ((LinearLayout) (view2 != null ? view2.findViewById(R.id.ll_game_detail_info_vip_more) : null)).setOnClickListener(new ExpandTextClickListener2(this, 1));
    }

    @Override
    public void initRecyclerView() {
        // The grid span is the literal 4, and the photo strip uses orientation 0, horizontal and
        // not reversed. bgColor must already be set, since the photo adapter receives it here.
        View view = this.I;
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_game_detail_info_like))).setLayoutManager(new GridLayoutManager(s0(), 4));
        View view1 = this.I;
        ((RecyclerView) (view1 == null ? null : view1.findViewById(R.id.rv_game_detail_info_like))).setAdapter(new GameDetailMultiAdapter(this.infoList, this.gameType, 1));
        View view2 = this.I;
        ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rv_game_detail_info_pic))).setLayoutManager(new LinearLayoutManager(s0(), 0, false));
        View view3 = this.I;
        ((RecyclerView) (view3 != null ? view3.findViewById(R.id.rv_game_detail_info_pic) : null)).setAdapter(new GameDetailPhotoAdapter(this.photoList, this.bgColor));
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * All three values are stored even when bgColor is null; b2 reads bgColor back only for
         * type 1.
         */
        public final GameDetailInfoFragment newInstance(String gid, int type, String bgColor) {
            GameDetailInfoFragment fragment = new GameDetailInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gid", gid);
            bundle.putInt("type", type);
            bundle.putString("bgColor", bgColor);
            fragment.G2(bundle);
            return fragment;
        }
    }
}
