/*
 * Comment screen for one topic. It reads a required "topicId" extra when created and wires a back
 * button and a send button. When a result message arrives through onReason, it shows the message
 * and closes the screen.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;

import app.adapter.ClickRouter;

import app.callback2.ReasonCallback;

import app.listener.ViewClickListener;

import base.BaseActivity;

public final class TopicSendActivity extends BaseActivity implements ReasonCallback {
    public String topicId = "";

    @Override
    public void onCreate(Bundle bs) {
        // The id is read before super.onCreate, so it is set before anything the base class runs
        // during creation.
        topicId = getIntent().getStringExtra("topicId").toString();

        super.onCreate(bs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_send;
    }

    @Override
    public void showError(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initViews() {
        ((TextView)findViewById(R.id.tv_title)).setText("评论");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        
        findViewById(R.id.iv_back).setOnClickListener(new ViewClickListener(this, 0));
        // 28 is the action index handed to the shared click router for sending.
        findViewById(R.id.tv_topic_send).setOnClickListener(new ClickRouter(this, 28));
    }

    @Override
    public void onReason(String msg) {
        // Finishing after the message returns the user to the previous screen once the result
        // arrives.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }
}
