/*
 * Shows a paged game server list for one tab. b2 stores serverType from the "type" argument,
 * initViews binds the RecyclerView to servers, and initData resets to page 1 and calls
 * loadServers. loadServers maps serverType to a time filter and sends the device id, page and time
 * in a request whose callback wraps serverPresenter; replies land in onServerLoaded or onError,
 * which fill servers and update the MultiStateView and SmartRefreshLayout.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;
import app.callback2.ServerCallback;
import app.emulator.DeviceIds;
import app.presenter.ServerCallBack;
import app.presenter.ServerPresenter;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ServerBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;
import app.core.AppContext;
import http.RequestBuilder;
import http.RequestHelper;

public final class ServerListFragment extends BaseFragment implements ServerCallback {
    public static final Companion companion = new Companion();
    public int pageNumber = 1;
    /**
     * Created with this fragment at construction and reused by every loadServers call.
     */
    public ServerPresenter serverPresenter = new ServerPresenter(this);
    public ArrayList<ServerBean.ListDTO> servers = new ArrayList<>();
    public int serverType;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_server;
    }

    @Override
    public final void b2(Bundle savedInstanceState) {
        Bundle bundle = this.i;
        // A missing "type" key defaults to 0; a null arguments bundle makes checkNotNull throw.
        Integer type = bundle == null ? null : Integer.valueOf(bundle.getInt("type", 0));
        Intrinsics.checkNotNull(type);
        // Assigned before super.b2 runs, so serverType is already set for anything that runs
        // inside it.
        this.serverType = type.intValue();
        super.b2(savedInstanceState);
    }

    @Override
    public final void initViews() {
        ((RecyclerView) I.findViewById(R.id.rv_fragment_server)).setLayoutManager(new LinearLayoutManager(s0()));
        ((RecyclerView) I.findViewById(R.id.rv_fragment_server)).setAdapter(new MultiTypeAdapter(this.servers, 16));
    }

    @Override
    public final void bindListeners() {
        ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).setOnRefreshListener(new DelegatingListener(this, 7));
        ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).setOnLoadMoreListener(new DispatchListener(this, 9));
    }

    @Override
    public final void initData() {
        // Resetting to page 1 makes the first load replace the list.
        this.pageNumber = 1;
        loadServers();
    }

    public final void loadServers() {
        // Tab type 1 and 2 select time filters 2 and 3, everything else uses 1
        int time = 2;
        int type = this.serverType;
        // Example: serverType 0 sends time 1, 1 sends 2, 2 sends 3, and 3 falls to the innermost
        // branch and sends 1.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    time = 1;
                } else {
                    time = 3;
                }
            } else {
                time = 2;
            }
        } else {
            time = 1;
        }
        ServerPresenter serverPresenter = this.serverPresenter;
        String deviceId = DeviceIds.getDeviceId(s0());
        // Throws NullPointerException if DeviceIds returns no id, before any request is built.
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(activity)");
        int page = this.pageNumber;
        // Throws only if serverPresenter is null; the request is built here, and the presenter
        // only receives the result through ServerCallBack.
        Objects.requireNonNull(serverPresenter);
        Context context = AppContext.context;
        RequestBuilder request = RequestHelper.request("/cdcloudv2/game/getserver", "imei", deviceId);
        request.addParam("pagecode", String.valueOf(page));
        request.addParam("time", String.valueOf(time));
        request.execute(new ServerCallBack(serverPresenter));
    }

    @Override
    public final void onServerLoaded(ServerBean serverBean) {
        if (this.pageNumber == 1) {
            this.servers.clear();
            // An empty first page shows state 2; any rows show state 0.
            if (serverBean.getList().isEmpty()) {
                ((MultiStateView) I.findViewById(R.id.msv_all)).setViewState(2);
            } else {
                ((MultiStateView) I.findViewById(R.id.msv_all)).setViewState(0);
            }
            ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishRefresh();
            ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).setNoMoreData(false);
        }
        // Example: page 1 of total_page 1 marks no more data; page 1 of 4 finishes load-more
        // normally.
        if (this.pageNumber < serverBean.getTotal_page()) {
            ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishLoadMore(true);
        } else {
            ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishLoadMoreWithNoMoreData();
        }
        // Appending comes after the page-1 clear, so page 1 replaces the list and later pages
        // extend it.
        this.servers.addAll(serverBean.getList());
        RecyclerView.Adapter adapter = ((RecyclerView) I.findViewById(R.id.rv_fragment_server)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Toast.makeText(s0(), msg, 0).show();
        ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishRefresh(false);
        ((SmartRefreshLayout) I.findViewById(R.id.srl_all)).finishLoadMore(false);
        // A first-page failure shows state 2, the same as an empty list; later pages keep their
        // rows, and only the Toast and stopped indicators show.
        if (this.pageNumber == 1) {
            ((MultiStateView) I.findViewById(R.id.msv_all)).setViewState(2);
        }
    }

    public static final class Companion {
    }
}
