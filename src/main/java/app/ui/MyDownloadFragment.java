package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.MyDownloadBean;

import app.core.AppContext;
import app.adapter.DownloadAdapter;
import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;
import app.presenter.MyDownloadCallBack;
import app.presenter.MyDownloadPresenter;
import app.callback2.MyDownloadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Objects;
import http.GetRequest;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

public final class MyDownloadFragment extends BaseFragment implements MyDownloadCallback {
    public MyDownloadPresenter presenter = new MyDownloadPresenter(this);
    public ArrayList<Progress> downloadList = new ArrayList<>();
    public ArrayList<MyDownloadBean.YourLikeDTO> likeList = new ArrayList<>();

    /**
     * Orders records by ascending date. It compares instead of subtracting, so large long values
     * cannot overflow or be truncated to int. Equal dates return 0, and Collections.sort is stable,
     * so ties keep the query order.
     */
    public static final class DownloadDateComparator implements Comparator<Progress> {
        @Override
        public int compare(Progress apkFileInfo, Progress apkFileInfo2) {
            Progress apkFileInfo3 = apkFileInfo;
            Progress apkFileInfo4 = apkFileInfo2;
            Intrinsics.checkNotNullParameter(apkFileInfo3, "o1");
            Intrinsics.checkNotNullParameter(apkFileInfo4, "o2");
            long j = apkFileInfo3.date;
            long j2 = apkFileInfo4.date;
            if (j > j2) {
                return 1;
            }
            return j < j2 ? -1 : 0;
        }
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_download;
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    @Override
    public void onMyDownloadLoaded(MyDownloadBean myDownloadBean) {
        this.likeList.clear();
        // Refilled in place, because this is the same instance handed to the adapter in initView.
        // A null getYour_like() makes addAll throw.
        this.likeList.addAll(myDownloadBean.getYour_like());
        View view = this.I;
        RecyclerView.Adapter adapter = ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_download_like))).getAdapter();
        // A missing adapter only skips the refresh; the data is still stored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        MyDownloadPresenter myDownloadPresenter = this.presenter;
        Objects.requireNonNull(myDownloadPresenter);
        Context context = AppContext.context;
        // Same endpoint and callback type as MyDownloadUpdateFragment.
        new GetRequest("/cdcloudv2/game/my_download").execute(new MyDownloadCallBack(myDownloadPresenter));
    }

    @Override
    public void initViews() {
        View view = this.I;
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_download))).setLayoutManager(new LinearLayoutManager(s0()));
        View view2 = this.I;
        ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rv_my_download))).setAdapter(new DownloadAdapter(this.downloadList));
        View view3 = this.I;
        ((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.rv_my_download_like))).setLayoutManager(new GridLayoutManager(s0(), 4));
        View view4 = this.I;
        ((RecyclerView) (view4 == null ? null : view4.findViewById(R.id.rv_my_download_like))).setAdapter(new MultiTypeAdapter(this.likeList, 1));
    }

    @Override
    public void l2() {
        this.G = true;
        this.downloadList.clear();
        DownloadManager downloadDao = DownloadManager.getInstance();
        // Rebuilt from downloadDao on every call, into the list the adapter was given.
        Iterator<Progress> it = downloadDao.getAll().iterator();
        while (it.hasNext()) {
            Progress next = it.next();
            // Only rows with a non-null extra1 are listed.
            if (next.extra1 != null) {
                this.downloadList.add(next);
            }
        }
        // If nothing is left, the list view is hidden and the method returns before sorting or
        // notifying.
        if (this.downloadList.isEmpty()) {
            View view = this.I;
            ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_my_download))).setVisibility(8);
            return;
        }
        View view2 = this.I;
        ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rv_my_download))).setVisibility(0);
        // The final order comes from this sort by n, not from the "date ASC" passed to the query.
        Collections.sort(this.downloadList, new DownloadDateComparator());
        View view3 = this.I;
        RecyclerView.Adapter adapter = ((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.rv_my_download))).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
