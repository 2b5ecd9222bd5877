/*
 * Lists the games of one collection with pull-to-refresh and load-more. The collection id arrives
 * in the "cid" intent extra, which Launcher.start sets. requestData passes that id and the current
 * page to CollectionListPresenter, and results come back through onCollectionListLoaded or
 * showError. Loaded games accumulate in gameList, which the MultiItemAdapter displays; page
 * decides whether a response replaces the header and list or is appended.
 */
package com.prirebex.gamebox.ui.activity;

import app.adapter.ClickRouter;
import app.adapter.ListenerDispatcher;
import app.adapter.MultiItemAdapter;
import app.adapter.ViewListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.callback2.CollectionListCallback;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CollectionListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.utils.ImageUtils;

import java.util.ArrayList;

import app.presenter.CollectionListPresenter;

import com.gyf.immersionbar.ImmersionBar;

// 合集列表页
public final class CollectionListActivity extends BaseActivity implements CollectionListCallback {
    /**
     * Created once in the static block; callers use it to open this screen for a given collection
     * id.
     */
    public static final Launcher launcher;
    public CollectionListPresenter presenter = new CollectionListPresenter(this);
    /**
     * Shared with the adapter created in initViews, so it is changed in place and never replaced.
     */
    public ArrayList<CollectionListBean.GameListDTO> gameList = new ArrayList<>();
    public String categoryId = "";
    /**
     * 1-based; on page 1 the header is filled and the list is reset.
     */
    public int page = 1;
    
    @Override
    public final void initViews() {
        ((RecyclerView)this.findViewById(R.id.rv_collection_list)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView)this.findViewById(R.id.rv_collection_list)).setAdapter(new MultiItemAdapter(this.gameList, 6));
    }
    
    @Override
    public final void initListeners() {
        ((ImageView)this.findViewById(R.id.iv_back_collection)).setOnClickListener(new ClickRouter(this, 5));
        ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).setOnRefreshListener(new ListenerDispatcher(this, 2));
        ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).setOnLoadMoreListener(new ViewListener(this, 3));
    }
    
    @Override
    public final void initData() {
        this.requestData();
    }
    
    public final void requestData() {
        this.presenter.loadSpecialEdition(this.categoryId, this.page);
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_collection_list;
    }
    
    @Override
    public final void onCollectionListLoaded(final CollectionListBean collectionList) {
        // Only the first page fills the header image, title and description, taken from the
        // response's jignxuan block.
        if (this.page == 1) {
            ImageUtils.loadImageWithSize(this, collectionList.getJignxuan().getPic(), (ImageView)this.findViewById(R.id.iv_collection_list_top), R.mipmap.default_img);
            ((TextView)this.findViewById(R.id.tv_collection_list_title)).setText(collectionList.getJignxuan().getName());
            ((TextView)this.findViewById(R.id.tv_collection_list_sub)).setText(collectionList.getJignxuan().getDescribe());
        }
        // Clearing before addAll makes a refresh replace the old rows. setNoMoreData(false)
        // re-enables load-more if an earlier response had reached the last page.
        if (this.page == 1) {
            this.gameList.clear();
            ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).finishRefresh();
            ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).setNoMoreData(false);
        }
        // With total_page 3, pages 1 and 2 finish load-more normally and page 3 marks that no more
        // data remains; a total_page of 0 or 1 ends load-more on the first page.
        if (this.page < collectionList.getTotal_page()) {
            ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).finishLoadMore(true);
        }
        else {
            ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).finishLoadMoreWithNoMoreData();
        }
        // The adapter holds this same list, so notifyDataSetChanged is enough to show the added
        // rows.
        this.gameList.addAll(collectionList.getLists());
        final RecyclerView.Adapter<?> adapter = ((RecyclerView)this.findViewById(R.id.rv_collection_list)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Stops both the refresh and the load-more indicator as failed, whichever was running; the
     * message itself is not displayed.
     */
    @Override
    public final void showError(final String msg) {
        ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).finishRefresh(false);
        ((SmartRefreshLayout)this.findViewById(R.id.srl_all)).finishLoadMore(false);
    }
    
    @Override
    public final void initStatusBar() {
        // Turning dark font off gives light status bar icons; init applies the setting.
        final ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The intent must carry a "cid" string, otherwise toString on the null extra throws. It is
        // assigned before super.onCreate so it is already set if the base class calls initData
        // there.
        this.categoryId = this.getIntent().getStringExtra("cid").toString();
        super.onCreate(bundle);
    }
    
    static {
        launcher = new Launcher();
    }
    
    public static final class Launcher
    {
        public final void start(final Context context, final String cid) {
            Intent intent = new Intent(context, CollectionListActivity.class);
            intent.putExtra("cid", cid);
            context.startActivity(intent);
        }
    }
}
