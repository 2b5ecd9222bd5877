/*
 * Shows the list from /cdcloudv2/luck/luck_gold_user for one pool id. Factory.newInstance packs
 * the pid into a Bundle under "pid" for G2. b2 reads it back from bundle i, then registers on
 * EventBus, and d2 unregisters. loadOlgList sends pool_id and pagecode, and the results reach
 * onOlgDetailNowLoaded, which replaces olgList and notifies the adapter. A reload is triggered by
 * initData, by l2, by each time the fragment becomes visible and by every purchase-success event.
 */
package app.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.EventOlgBuySuccessMsg;
import com.prirebex.gamebox.bean.OlgDetailNowBean;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.MultiTypeAdapter;
import app.core.AppContext;
import app.base.BaseFragment;
import app.callback2.OlgDetailNowCallback;
import http.RequestBuilder;
import app.presenter.OlgDetailNowCallBack;

public final class OlgDetailNowFragment 
    extends BaseFragment implements OlgDetailNowCallback {

    /**
     * The presenter is built with this fragment as its callback and wrapped by
     * OlgDetailNowCallBack for each request.
     */
    public app.presenter.OlgDetailNowFragment presenter = new app.presenter.OlgDetailNowFragment(this);
    public ArrayList<OlgDetailNowBean.ListDTO> olgList = new ArrayList<>();

    /**
     * Starts empty and is replaced in b2 before any load that follows it.
     */
    public String pid = "";
    /**
     * Nothing in this class changes it, so every request sends pagecode 1.
     */
    public int pageCode = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_olg_detail_now;
    }

    @Override
    public final void initViews() {
        setupRecycler();
    }

    private
    void setupRecycler() {
    ((RecyclerView) (I == null ? null : I.findViewById(R.id.rv_olg_detail_now)))
            .setLayoutManager(new LinearLayoutManager(s0()));
    ((RecyclerView) (I == null ? null : I.findViewById(R.id.rv_olg_detail_now)))
            .setAdapter(new MultiTypeAdapter(olgList, 8));
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final void onOlgDetailNowLoaded(OlgDetailNowBean data) {
        // The list is refilled before the view check, so data is kept even when the callback
        // arrives with no view.
        olgList.clear();
        olgList.addAll(data.getList());
        if ((I == null ? null : I.findViewById(R.id.rv_olg_detail_now)) == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) (I == null ? null : I.findViewById(R.id.rv_olg_detail_now));
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(String msg) {
    }

    public final void loadOlgList() {
        app.presenter.OlgDetailNowFragment presenter = this.presenter;
        String pid = this.pid;
        int pageCode = this.pageCode;
        Objects.requireNonNull(presenter);
        Context context = AppContext.context;
        RequestBuilder request = new RequestBuilder("/cdcloudv2/luck/luck_gold_user");
        request.addParam("pool_id", pid);
        request.addParam("pagecode", String.valueOf(pageCode));
        request.execute(new OlgDetailNowCallBack(presenter));
    }

    @Override
    public final void b2(Bundle savedInstanceState) {
        Bundle bundle = this.i;
        // With a bundle, a missing or null "pid" yields "". Without a bundle, String.valueOf(null)
        // yields the text "null", which is then sent as pool_id.
        pid = String.valueOf(bundle != null ? bundle.getString("pid", "") : null);
        super.b2(savedInstanceState);
        // onOlgBuySuccess carries the @Subscribe annotation. Registration happens after the base call
        // and after pid is set.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void d2() {
        // Undoes the registration from b2 so purchase events stop triggering loads.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void l2() {
        G = true;
        loadOlgList();
    }

    @Subscribe
    public final void onOlgBuySuccess(EventOlgBuySuccessMsg eventOlgBuySuccessMsg) {
        loadOlgList();
    }

    @Override
    public final void initData() {
        loadOlgList();
    }

    @Override
    public final void M2(boolean isVisibleToUser) {
        super.M2(isVisibleToUser);
        // Reloads each time the fragment becomes visible, in addition to the load from initData.
        if (isVisibleToUser) {
            loadOlgList();
        }
    }

    /**
     * One shared, stateless factory instance.
     */
    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        /**
         * Passing null stores null under "pid", which b2 reads back as "" through the getString
         * default.
         */
        public final OlgDetailNowFragment newInstance(String pid) {
            OlgDetailNowFragment fragment = new OlgDetailNowFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pid", pid);
            fragment.G2(bundle);
            return fragment;
        }
    }
}
