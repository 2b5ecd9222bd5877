package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.MyDownloadBean;

import app.core.AppContext;
import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;
import app.presenter.MyDownloadCallBack;
import app.presenter.MyDownloadPresenter;
import app.callback2.MyDownloadCallback;

import java.util.ArrayList;
import java.util.Objects;
import http.GetRequest;

/**
 * Shows the update list and a like grid, both filled from one my_download response.
 */
public final class MyDownloadUpdateFragment extends BaseFragment implements MyDownloadCallback {
    public MyDownloadPresenter presenter = new MyDownloadPresenter(this);
    public ArrayList<MyDownloadBean.YourLikeDTO> likeList = new ArrayList<>();
    public ArrayList<MyDownloadBean.UpdateGamesDTO> updateList = new ArrayList<>();

    @Override
    public void bindListeners() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_download_update;
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Toast.makeText(AppContext.context, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMyDownloadLoaded(MyDownloadBean myDownloadBean) {
        this.likeList.clear();
        // Each list is cleared and refilled in place, since initView handed these same instances
        // to the adapters. A null from either getter makes addAll throw.
        this.likeList.addAll(myDownloadBean.getYour_like());
        View view = this.I;
        RecyclerView.Adapter adapter = ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_download_update_like))).getAdapter();
        // A missing adapter only skips that list's refresh; the other list is still updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.updateList.clear();
        this.updateList.addAll(myDownloadBean.getUpdate_games());
        View view2 = this.I;
        RecyclerView.Adapter adapter2 = ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rv_my_download_update))).getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        MyDownloadPresenter myDownloadPresenter = this.presenter;
        Objects.requireNonNull(myDownloadPresenter);
        Context context = AppContext.context;
        new GetRequest("/cdcloudv2/game/my_download").execute(new MyDownloadCallBack(myDownloadPresenter));
    }

    @Override
    public void initViews() {
        View view = this.I;
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_download_update))).setLayoutManager(new LinearLayoutManager(s0()));
        View view2 = this.I;
        ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rv_my_download_update))).setAdapter(new MultiTypeAdapter(this.updateList, 0));
        View view3 = this.I;
        ((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.rv_my_download_update_like))).setLayoutManager(new GridLayoutManager(s0(), 4));
        View view4 = this.I;
        ((RecyclerView) (view4 == null ? null : view4.findViewById(R.id.rv_my_download_update_like))).setAdapter(new MultiTypeAdapter(this.likeList, 1));
    }
}
