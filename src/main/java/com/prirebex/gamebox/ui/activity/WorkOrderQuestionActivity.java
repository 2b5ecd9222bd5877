/*
 * Common-questions screen. initData fetches the question list once with a GET, and the result
 * replaces the contents of questions, the list a GameBoxTypedAdapter shows in the RecyclerView.
 * Load failures appear as a short toast. After each successful load a DeferredAction is queued on
 * the RecyclerView.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.WorkOrderQuestionBean;

import http.GetRequest;

import java.util.ArrayList;
import java.util.List;

import app.adapter.GameBoxTypedAdapter;

import app.callback2.WorkOrderQuestionListCallback;

import app.presenter.WorkOrderQuestionFragment;

import app.listener.ClickHandler;

import app.gamedetail.callbacks.DeferredAction;

import base.BaseActivity;
import app.presenter.WorkOrderQuestionCallback;

public final class WorkOrderQuestionActivity extends BaseActivity implements WorkOrderQuestionListCallback {
    /**
     * Set from the tab extra in onCreate, and 0 when the extra is absent.
     */
    public int tabIndex;
    /**
     * Built with this activity as its callback, which ties it to the load and error methods below.
     */
    public WorkOrderQuestionFragment presenter = new WorkOrderQuestionFragment(this);
    public ArrayList<WorkOrderQuestionBean> questions = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_work_order_question;
    }

    @Override
    public final void initData() {
        WorkOrderQuestionFragment presenter = this.presenter;
        // Results arrive through the presenter in onWorkOrderQuestionsLoaded or showError.
        new GetRequest("/cdcloudv2/workorder/getquestion").execute(new WorkOrderQuestionCallback(presenter));
    }

    @Override
    public final void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("常见问题");
        ((RecyclerView) findViewById(R.id.rv_work_order_question)).setLayoutManager(new LinearLayoutManager(this));
        final GameBoxTypedAdapter adapter = new GameBoxTypedAdapter(questions, 28);
        ((RecyclerView) findViewById(R.id.rv_work_order_question)).setAdapter(adapter);
    }

    @Override
    public final void showError(final String msg) {
        // The server's message is shown as it arrives. The list keeps whatever it held before.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public final void onWorkOrderQuestionsLoaded(final List<? extends WorkOrderQuestionBean> response) {
        // Clearing first makes each load replace the list rather than append to it. An empty
        // response leaves it empty.
        questions.clear();
        questions.addAll(response);
        // The notify happens only if the adapter is attached. The DeferredAction is then queued
        // with post, so it runs later on the UI thread rather than inside this callback.
        if (((RecyclerView) findViewById(R.id.rv_work_order_question)).getAdapter() != null) {
            ((RecyclerView) findViewById(R.id.rv_work_order_question)).getAdapter().notifyDataSetChanged();
        }
        ((RecyclerView) findViewById(R.id.rv_work_order_question)).post(new DeferredAction(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // tab is read before super.onCreate, and a missing extra gives 0.
        tabIndex = getIntent().getIntExtra("tab", 0);
        getIntent().getIntExtra("pos", 0);
        super.onCreate(bundle);
    }
}
