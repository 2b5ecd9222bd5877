/*
 * Shows a game list whose rows come from two sources that share one list, mAllSearchResultData,
 * and one gameAdapter: paged category listings and name searches. getTypeData fills a TabLayout
 * with categories, and selecting a tab, an edition button or pull-to-refresh each set pagecode to
 * 1, clear isDataOver and call getAllGameData for page 1. Load-more then asks for pagecode+1 with
 * the current gameTypeId and edition. Typing in the search box calls doSearch, and mInSearch lets
 * only one text-watcher search run at a time. A search replaces the list and turns load-more off
 * until a tab, edition or refresh turns it back on.
 */
package com.prirebex.gamebox.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.adapter.CategoryAdapter;
import com.prirebex.gamebox.adapter.GameAdapter;
import com.prirebex.gamebox.domain.AllGameResult;
import com.prirebex.gamebox.domain.GameTypeResult;
import com.prirebex.gamebox.network.NetWork;
import com.prirebex.gamebox.network.OkHttpClientManager;
import com.prirebex.gamebox.ui.GameDetailsLIActivity;
import com.prirebex.gamebox.util.MyApplication;
import com.prirebex.gamebox.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class AllGameFragments extends BaseFragment implements View.OnClickListener{
    private TextView tab;
    private TextView distab;
    private TextView h5tab;
    private RecyclerView recyclerView;
    private GameAdapter gameAdapter;
    private CategoryAdapter categoryAdapter;
    private TabLayout tabLayout;
    private EasyRefreshLayout refreshLayout;
    // 精选数据实体类
    private List<AllGameResult.ListsBean> mAllSearchResultData = new ArrayList<>();
    //分类数据
    private List<GameTypeResult.CBean> CategoryDatas = new ArrayList<>();
    private RelativeLayout allgame_relativelayout;
    private RelativeLayout searchGame;
    private LinearLayoutManager mLayoutManager;
    private EditText et_charge_title; //游戏搜索内容

    // 显示页码
    private int pagecode = 1;
    private int listSize;
    //类型分类id
    private String gameTypeId = "";
    private RecyclerView categoryRecyclerView;
    private ImageView imgSearch;
    private ImageView imgBack;
    //手动置为已经加载完数据
    private boolean isDataOver = false;
    // 游戏版本
    private String edition = "0";
    // 是否处于搜索中
    private boolean mInSearch = false;
    // 上次的搜索内容
    private String mLastSearchName = "";
    public int positionItem;
    public static String gid = "";


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated fresh on every call, and initView rebinds all listeners to the new
        // views.
        fragment_view = inflater.inflate(R.layout.fragment_allgeme_layout,null);
        context = getActivity();
        initView();
        pagecode = 1;
        // The category request is asynchronous, and gameTypeId only changes when its response
        // arrives. The edition click below therefore loads with whatever gameTypeId holds at that
        // moment.
        getTypeData();
        // Edition extra 0 selects the "0" edition button and 1 the "2" edition button; any other
        // value clicks neither, so no game load starts from here.
        switch (context.getIntent().getIntExtra("edition",0)){
            case 0:
                tab.performClick();
                break;
            case 1:
                h5tab.performClick();
                break;
        }
        return fragment_view;
    }
    private void initView(){
        recyclerView = fragment_view.findViewById(R.id.rv_newserver);
        refreshLayout = fragment_view.findViewById(R.id.refresh_layout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        tab = fragment_view.findViewById(R.id.bt_tab);
        distab = fragment_view.findViewById(R.id.dis_tab);
        h5tab = fragment_view.findViewById(R.id.h5_tab);

        imgBack = fragment_view.findViewById(R.id.search_back);
        imgBack.setOnClickListener(this);
        imgSearch = fragment_view.findViewById(R.id.img_search);
        imgSearch.setOnClickListener(this);
        et_charge_title = fragment_view.findViewById(R.id.edit_gamename);
        // Every edit of the search text, including clearing it, goes through doSearch.
        et_charge_title.addTextChangedListener(mSearchWatch);
        searchGame = fragment_view.findViewById(R.id.home_search_edit);
        searchGame.setOnClickListener(this);

        tab.setOnClickListener(this);
        h5tab.setOnClickListener(this);
        distab.setOnClickListener(this);

        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        // 精选游戏(所有游戏)
        gameAdapter = new GameAdapter(R.layout.game_item, mAllSearchResultData);
        recyclerView.setAdapter(gameAdapter);

        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter doimestic, View view, int position) {
            hideKeyboard();
                // Reads the id from the shared list, so a tap opens whatever row is shown now,
                // whether it came from a search or a category page.
                GameDetailsLIActivity.startSelf(context,mAllSearchResultData.get(position).getId());
            }
        });
        // 分类游戏
        tabLayout = fragment_view.findViewById(R.id.recycler_tab_layout);

        // Registered before getTypeData adds tabs. Adding the first tab to an empty TabLayout
        // selects it, so this fires and loads the first category.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                hideKeyboard();
                // Resets paging for the new category: the next load-more asks for page 2 again and
                // can append again.
                isDataOver=false;
                pagecode = 1;
                refreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);//重制加载底部布局
                // The request is started with the tab's id before gameTypeId is updated on the
                // next line. Later load-more and refresh calls then use this id.
                getAllGameData(1,CategoryDatas.get(tab.getPosition()).getId());
                gameTypeId = CategoryDatas.get(tab.getPosition()).getId();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        refreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The field is incremented before the request, so the request asks for the next
                // page. The error callback in getAllGameData winds it back when the request fails.
                pagecode++;

                getAllGameData(pagecode, gameTypeId);
                // The request has only just been sent, so this is the isDataOver left by earlier
                // responses. After a page shorter than 8 has arrived, the next pull also switches
                // load-more off.
                if (isDataOver) {
                    refreshLayout.loadMoreComplete();
                    refreshLayout.setLoadMoreModel(LoadModel.NONE);

                }else {
                    refreshLayout.loadMoreComplete();
                }

            }

            @Override
            public void onRefreshing() {
                pagecode = 1;
                isDataOver=false;
                refreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);//重制加载底部布局
                // Page 1 is requested after a one-second delay. refreshComplete hides the spinner
                // right after sending the request, before any response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAllGameData(pagecode,gameTypeId);
                        refreshLayout.refreshComplete();
                    }
                }, 1000);
            }
        });
    }


    /**
     * 获取所有游戏
     */
    private void getAllGameData(final int pagecode,String type){

        // On page 1 the old rows are removed at once, so the screen does not show the previous
        // category or search while it waits.
        if (pagecode==1) {
            if (mAllSearchResultData != null) {
                mAllSearchResultData.clear();
                gameAdapter.notifyDataSetChanged();
            }
        }
        // edition is "0" or "2" as set by the edition buttons; type is the category id, which
        // starts as an empty string.
        NetWork.getInstance().requestAllGameMessage(edition, pagecode, MyApplication.imei,type, new OkHttpClientManager.ResultCallback<AllGameResult>() {
            @Override
            public void onResponse(AllGameResult allGameResult) {
                if(allGameResult == null){
                    return;
                }
                listSize = allGameResult.getLists().size();
                // A page shorter than 8 items is taken as the last one. For example, 5 results set
                // isDataOver, and the next load-more turns the footer off.
                if (allGameResult.getLists().size() < 8){
                    isDataOver = true;
                }
                // Cleared again here because rows may have been added between the request and this
                // response; page 1 must hold only its own rows.
                if (pagecode==1) {
                    mAllSearchResultData.clear();
                }
                mAllSearchResultData.addAll(allGameResult.getLists());
                gameAdapter.notifyDataSetChanged();
                // Null-checked because the response can arrive after the view is gone.
                if (refreshLayout!=null)
                    refreshLayout.loadMoreComplete();


            }

            @Override
            public void onError(Request request, Exception ex) {
                // The failed page is asked for again by the next load-more.
                if (pagecode > 1 && AllGameFragments.this.pagecode == pagecode) {
                    AllGameFragments.this.pagecode--;
                }
                Util.toast(context, "网络未连接");
            }
        });
    }

    private void getTypeData() {
        NetWork.getInstance().getGameType(new OkHttpClientManager.ResultCallback<GameTypeResult>() {
            @Override
            public void onResponse(GameTypeResult typeResult) {
                if (typeResult == null){
                    return;
                }
                // Only a code of 1 is treated as success. Otherwise the message from getB is shown
                // as a toast.
                if (typeResult.getA() == 1) {
                    CategoryDatas.clear();
                    // The first category becomes the current filter, matching the tab that addTab
                    // selects first.
                    gameTypeId = typeResult.getC().get(0).getId();
                    pagecode = 1;
                    CategoryDatas.addAll(typeResult.getC());
                    // One tab per category in list order, so tab position i maps to CategoryDatas
                    // index i in onTabSelected.
                    for (int i = 0; i < CategoryDatas.size(); i++) {
                        tabLayout.addTab(tabLayout.newTab().setText(CategoryDatas.get(i).getName()));
                    }
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                    tabLayout.setTabTextColors(context.getResources().getColor(R.color.tab_white), context.getResources().getColor(R.color.button_white));
                    tabLayout.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.transparent));
                }else {
                    Util.toast(context,typeResult.getB());
                }
            }
            // A failed category request adds no tabs and shows nothing.
            @Override
            public void onError(Request request, Exception ex) {

            }
        });
    }

    /**
     * 搜索框变化
     */
    private TextWatcher mSearchWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each change. Keystrokes made while a search is in flight are picked up by
            // searchEndFromNet.
            doSearch();
        }
    };

    /**
     * 执行搜索
     */
    private void doSearch() {
        // A search is already running; its end handler compares the text and searches again if it
        // changed.
        if (mInSearch) {
            return;
        }
        mInSearch = true;
        // Remembered so that searchEndFromNet can tell whether the user typed more while the
        // request ran.
        mLastSearchName = et_charge_title.getText().toString();
            // Empty text sends no request and leaves the list as it is; the guard is released at
            // once.
            if (mLastSearchName.length() > 0) {
                SearchGame();
            } else {
                mInSearch = false;
            }

    }

    /**
     * 搜索结束
     */
    private void searchEndFromNet() {
        mInSearch = false;
        // For example, "a" is being searched when the user types "ab". doSearch returns early, and
        // here "a" differs from "ab", so "ab" is searched next.
        if (!mLastSearchName.equals(et_charge_title.getText().toString())) {
            doSearch();
        }
    }
    /**
     * 搜索游戏
     */
    public void SearchGame(){
        // The shared list is emptied before the request, and the adapter is told at once.
        mAllSearchResultData.clear();
        gameAdapter.notifyDataSetChanged();
        // The query is read from the box at send time, not taken from mLastSearchName.
        NetWork.getInstance().requestSearchUrl(et_charge_title.getText().toString(), new OkHttpClientManager.ResultCallback<List<AllGameResult.ListsBean>>() {
            @Override
            public void onResponse(List<AllGameResult.ListsBean> datas) {
                refreshLayout.loadMoreComplete();
                // Load-more is turned off so that paging cannot append category pages under search
                // results. A tab, edition button or refresh turns it back on.
                refreshLayout.setLoadMoreModel(LoadModel.NONE);
                // Each way out ends with searchEndFromNet so that mInSearch is always released.
                if(datas == null){
                    searchEndFromNet();
                    return;
                }  mAllSearchResultData.addAll(datas);
                gameAdapter.notifyDataSetChanged();
                searchEndFromNet();
            }

            @Override
            public void onError(Request request, Exception ex) {
                searchEndFromNet();
            }
        });
    }

    /**
     * View.setBackground needs API 16, which is why the annotation is there.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View view) {
        // Hidden before any action, including a click on dis_tab, which has no case and so only
        // hides the keyboard.
        hideKeyboard();
        switch (view.getId()){
            // The search button calls SearchGame directly, without the mInSearch guard that
            // doSearch uses.
            case R.id.img_search:
                SearchGame();
                break;
            case R.id.search_back:
                // Finishes the host activity, not only this fragment.
                context.finish();
                break;
            // Sets edition "0", restyles both buttons, resets paging and reloads page 1 of the
            // current category.
            case R.id.bt_tab:
                tab.setBackground(getResources().getDrawable(R.drawable.xinyoushape));
                h5tab.setBackground(getResources().getDrawable(R.drawable.allxinyouh5right));
                tab.setTextColor(Color.parseColor("#ffffff"));
                distab.setTextColor(Color.parseColor("#ff99a6a0"));
                h5tab.setTextColor(Color.parseColor("#ff9a04"));
                edition = "0";
                isDataOver=false;
                pagecode = 1;
                refreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);//重制加载底部布局
                getAllGameData(1,gameTypeId);
                break;
            case R.id.h5_tab:
                tab.setBackground(getResources().getDrawable(R.drawable.xinyoushapelefts));
                h5tab.setBackground(getResources().getDrawable(R.drawable.xinyouh5right));
                tab.setTextColor(Color.parseColor("#ff9a04"));
                distab.setTextColor(Color.parseColor("#ff99a6a0"));
                h5tab.setTextColor(Color.parseColor("#ffffff"));
                // Sets edition "2"; the rest matches the other edition branch.
                edition = "2";
                isDataOver=false;
                pagecode = 1;
                refreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);//重制加载底部布局
                getAllGameData(1,gameTypeId);
                break;
        }
    }
    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm != null) {
            // Any view attached to the window supplies a usable token; tab is used here.
            // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
            imm.hideSoftInputFromWindow(tab.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
