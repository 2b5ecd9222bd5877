/*
 * Shows one game's comments with paging from BaseQuickAdapter. The game id comes from the "gid"
 * argument, and the first page loads during onCreateView. Each further page is requested when the
 * adapter asks for more, and the result marks load-more as complete, ended or failed. Tapping a
 * comment posts it as a sticky EventBus event and opens CommentDetailActivity with the same gid.
 */
package com.prirebex.gamebox.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.adapter.GameDetailsCommentsAdapter;
import com.prirebex.gamebox.domain.CommentsResult;
import com.prirebex.gamebox.network.GetDataImpl;
import com.prirebex.gamebox.ui.CommentDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentsFragment extends BaseFragment {
    private RecyclerView rvComments;
    private List<CommentsResult.CBean.ListsBean> mCommentsDatas;
    private GameDetailsCommentsAdapter adapter;
    private int pagecode = 1;
    /**
     * Per instance, taken from the "gid" argument, so each fragment keeps its own game.
     */
    private  String gid ;
    private LinearLayout imageView;
    /**
     * Sets gid both on the instance and in the arguments; onCreateView reads it back from the
     * arguments.
     */
    public static Fragment getInstance(String gidIn) {
        CommentsFragment commentsFragment = new CommentsFragment();
        Bundle bundle = new Bundle();
        commentsFragment.gid = gidIn;
        bundle.putString("gid", gidIn);
        commentsFragment.setArguments(bundle);
        return commentsFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates against the container without attaching, so the layout's own parameters apply.
        fragment_view = inflater.inflate(R.layout.fragment_comments, container, false);
        context = getActivity();
        if (getArguments() != null) {
            gid = getArguments().getString("gid");
        }
        initView();
        initData();
        return fragment_view;
    }

    private void initData() {
        mCommentsDatas = new ArrayList<>();
        // Started before the adapter exists. onPostExecute runs on the main thread only after this
        // method returns, so adapter is set by then.
        getCommentsData(pagecode);
        adapter = new GameDetailsCommentsAdapter(R.layout.rv_comments_item, mCommentsDatas,gid);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayout.VERTICAL);
        rvComments.setHasFixedSize(true);
        rvComments.setItemAnimator(null);
        rvComments.setLayoutManager(mLayoutManager);
        rvComments.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Sticky, so that the event is still held for the detail screen when it registers
                // after starting.
                EventBus.getDefault().postSticky(mCommentsDatas.get(i));
                Intent intent = new Intent(context,CommentDetailActivity.class);
                intent.putExtra("gid",gid);
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments before the request; the result of that page decides whether load-more
                // completes, ends or fails.
                pagecode++;
                getCommentsData(pagecode);
            }
        },rvComments);
    }

    private void initView() {
        imageView= fragment_view.findViewById(R.id.deal_noresuorce);
        rvComments = fragment_view.findViewById(R.id.fragment_comments);
    }

    private void getCommentsData(final int pagecode) {
        new AsyncTask<Void, Void, CommentsResult>() {
            @Override
            protected CommentsResult doInBackground(Void... voids) {
                CommentsResult commentsResult = GetDataImpl.getInstance(context).getCommentUrl(gid, pagecode);
                return commentsResult;
            }

            @Override
            protected void onPostExecute(CommentsResult commentsResult) {
                super.onPostExecute(commentsResult);
                if (commentsResult != null) {
                    String msgId = commentsResult.getA();
                    if (msgId != null) {
                        // SUCCED is "1". Any other code marks load-more as failed; a null code
                        // calls none of the three load-more methods.
                        if (msgId.equals(SUCCED)) {
                            // Only the first page decides the empty state: no comments shows the
                            // deal_noresuorce view, any comments hide it.
                            if (pagecode==1) {
                                if (commentsResult.getC().getLists().size() == 0) {
                                    imageView.setVisibility(View.VISIBLE);
                                } else {
                                    imageView.setVisibility(View.GONE);
                                }
                            }
                            mCommentsDatas.addAll(commentsResult.getC().getLists());
                            adapter.notifyDataSetChanged();
                            // For example, now_page 2 with total_page 2 ends load-more, and
                            // now_page 1 with total_page 3 lets it continue.
                            if (commentsResult.getC().getNow_page()>=commentsResult.getC().getTotal_page()) {
                                adapter.loadMoreEnd();
                            }else {
                                adapter.loadMoreComplete();
                            }
                        }else {
                            adapter.loadMoreFail();
                        }
                    }
                }else {
                    adapter.loadMoreFail();
                }
            }
        }.execute();
    }


}
