/*
 * Shows a game's open-server list. Factory stores "gid" and "type" in an argument bundle, and b2
 * reads them back before the base class runs. type chooses between two layouts. initData requests
 * the server data for the user, game and device. The presenter answers through onOpenServerLoaded,
 * which switches between the empty view and the list and refreshes the adapter that shares the
 * servers list.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameDetailOpenServerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter.GameDetailMultiAdapter;
import app.base.BaseFragment;
import app.callback2.OpenServerListCallback;
import app.core.AppContext;
import app.emulator.DeviceIds;
import http.RequestBuilder;
import app.presenter.OpenServerCallBack;
import app.presenter.OpenServerPresenter;
import http.RequestHelper;

public final class GameDetailOpenServerFragment extends BaseFragment implements OpenServerListCallback {
    public static final Factory Companion = new Factory();
    /**
     * The presenter gets this fragment as its callback, so its results arrive in
     * onOpenServerLoaded or onError.
     */
    public OpenServerPresenter presenter = new OpenServerPresenter(this);
    /**
     * The adapter is given this same list instance. It is cleared and refilled in place, never
     * replaced, so the adapter shows the new rows.
     */
    public ArrayList<GameDetailOpenServerBean> servers = new ArrayList<>();
    public String gid = "";
    /**
     * 1 selects fragment_good_game_detail_open_server; any other value selects
     * fragment_game_detail_open_server.
     */
    public int type;

    @Override
    public final void onError(String msg) {
        // Only checks that msg is non-null; an error changes nothing on screen.
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public final void b2(Bundle savedInstanceState) {
        Bundle bundle = this.i;
        // When the bundle is null, String.valueOf(null) gives the text "null", not "". A bundle
        // without the key gives "".
        String strValueOf = String.valueOf(bundle != null ? bundle.getString("gid", "") : null);
        this.gid = strValueOf;
        Bundle bundle2 = this.i;
        Integer numValueOf = bundle2 != null ? Integer.valueOf(bundle2.getInt("type", 0)) : null;
        // A null bundle makes this check throw; a bundle without "type" gives 0.
        Intrinsics.checkNotNull(numValueOf);
        this.type = numValueOf.intValue();
        // gid and type are assigned before super.b2, so anything the base class does during that
        // call already sees them.
        super.b2(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return this.type == 1 ? R.layout.fragment_good_game_detail_open_server : R.layout.fragment_game_detail_open_server;
    }

    @Override
    public final void initData() {
        OpenServerPresenter openServerPresenter = this.presenter;
        Objects.requireNonNull(AppApplication.Companion);
        String uid = AppApplication.userId;
        String gid = this.gid;
        // The device id is sent as the "imei" parameter next to uid and gid.
        String deviceId = DeviceIds.getDeviceId(s0());
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(activity)");
        Objects.requireNonNull(openServerPresenter);
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(gid, "gid");
        Context context = AppContext.context;
        RequestBuilder requestBuilderP = RequestHelper.request("/cdcloudv2/game/detailserver", "uid", uid, "gid", gid);
        requestBuilderP.addParam("imei", deviceId);
        requestBuilderP.execute(new OpenServerCallBack(openServerPresenter));
    }

    @Override
    public final void initRecyclerView() {
        ((RecyclerView) (I == null ? null : I.findViewById(R.id.rv_game_detail_open_server))).setLayoutManager(new LinearLayoutManager(s0()));
        ((RecyclerView) (I == null ? null : I.findViewById(R.id.rv_game_detail_open_server))).setAdapter(new GameDetailMultiAdapter(servers, type, 3));
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final void onOpenServerLoaded(List<? extends GameDetailOpenServerBean> openServers) {
        if (I == null) {
            return;
        }
        // An empty result shows the NestedScrollView and hides the list (0 is VISIBLE, 8 is GONE).
        // In that case servers keeps its old rows.
        if (openServers.isEmpty()) {
            ((NestedScrollView) (I == null ? null : I.findViewById(R.id.nsv_game_detail_open_server))).setVisibility(0);
            ((RecyclerView) (I == null ? null : I.findViewById(R.id.rv_game_detail_open_server))).setVisibility(8);
            return;
        }
        ((NestedScrollView) (I == null ? null : I.findViewById(R.id.nsv_game_detail_open_server))).setVisibility(8);
        ((RecyclerView) (I == null ? null : I.findViewById(R.id.rv_game_detail_open_server))).setVisibility(0);
        servers.clear();
        servers.addAll(openServers);
        RecyclerView recyclerView = (RecyclerView) (I == null ? null : I.findViewById(R.id.rv_game_detail_open_server));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public static final class Factory {
        /**
         * gid must be non-null. G2 receives the bundle that b2 later reads through the field i.
         */
        public final GameDetailOpenServerFragment newInstance(String str, int i) {
            Intrinsics.checkNotNullParameter(str, "gid");
            GameDetailOpenServerFragment gameDetailOpenServerFragment = new GameDetailOpenServerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gid", str);
            bundle.putInt("type", i);
            gameDetailOpenServerFragment.G2(bundle);
            return gameDetailOpenServerFragment;
        }
    }
}
