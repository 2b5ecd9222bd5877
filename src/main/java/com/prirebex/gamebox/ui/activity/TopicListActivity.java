/*
 * Lists past topics. initData sends a GET request whose callback goes through a TopicListPresenter
 * back to onTopicListLoaded. There the loaded posts are copied into the list the RecyclerView
 * adapter already holds, or the multi-state view switches to its no-content state when nothing
 * came back.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.TopicListBean;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;

import http.GetRequest;


import app.adapter.MultiTypeAdapter;
import app.adapter.ClickRouter;

import app.presenter.TopicListCallBack;
import app.presenter.TopicListPresenter;

import app.callback2.TopicListCallback;

import base.BaseActivity;
import app.core.AppContext;

public final class TopicListActivity extends BaseActivity implements TopicListCallback {
    /**
     * The adapter holds this same list, so results are copied into it and never replace it.
     */
    public ArrayList<TopicListBean.PostsBean> posts = new ArrayList<>();

    @Override
    public void onCreate(Bundle bs) {
        super.onCreate(bs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_list;
    }

    @Override
    public void onError(String str) {

    }

    @Override
    public void initViews() {
        ((TextView)findViewById(R.id.tv_title)).setText("往期话题");

        ((RecyclerView)findViewById(R.id.rv_topic_list)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView)findViewById(R.id.rv_topic_list))
                .setAdapter(new MultiTypeAdapter(posts, 19));
    }

    @Override
    public void initData() {
        // The presenter wraps this activity as its callback and is handed to the request callback,
        // so the response reaches onTopicListLoaded.
        TopicListPresenter presenter = new TopicListPresenter(this);
        Context context = AppContext.context;
        new GetRequest("/cdcloudv2/topic/indexList")
                .execute(new TopicListCallBack(presenter));

    }

    @Override
    public void initListeners() {
        
        // 27 is the action index handed to the shared click router for the back button.
        findViewById(R.id.iv_back).setOnClickListener(new ClickRouter(this, 27));
    }

    @Override
    public void onTopicListLoaded(TopicListBean topicListBean) {
        // A null bean, null posts or an empty list all give view state 2. Any posts give state 0,
        // and only then is the list refilled.
        if (topicListBean == null || topicListBean.getPosts() == null || topicListBean.getPosts().isEmpty()) {
            ((MultiStateView)findViewById(R.id.msv_all)).setViewState(2);
        } else {
            ((MultiStateView)findViewById(R.id.msv_all)).setViewState(0);
            posts.clear();
            posts.addAll(topicListBean.getPosts());
            // The adapter is checked for null before it is notified.
            RecyclerView.Adapter adapter = ((RecyclerView)findViewById(R.id.rv_topic_list)).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
