/*
 * Screen for writing a comment on a game whose id arrives in the "gid" intent extra. The publish
 * button is wired to a ClickRouter, and a CommentSubmitPresenter is built with this activity as
 * its StatusCallback. onStatus shows the message, hides the keyboard and closes the screen, while
 * showError only shows the message, so the text stays available for another attempt.
 */
package com.prirebex.gamebox.ui.activity;

import app.adapter.ClickRouter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import app.callback2.StatusCallback;

import click.BackClickListener;

import com.prirebex.gamebox.R;

import app.presenter.CommentSubmitPresenter;

import app.emulator.KeyboardUtils;

// 写评论页
public final class CommentActivity extends BaseActivity implements StatusCallback {
    /**
     * Built at field initialisation with this activity as the receiver of onStatus and showError.
     */
    public CommentSubmitPresenter presenter = new CommentSubmitPresenter(this);
    public String gameId = "";
    
    @Override
    public final void initViews() {
        ((TextView)this.findViewById(R.id.tv_title)).setText("\u64b0\u5199\u8bc4\u8bba");
    }
    
    @Override
    public final void initListeners() {
        ((ImageButton)this.findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this, 4));
        ((TextView)this.findViewById(R.id.tv_comment_publish)).setOnClickListener(new ClickRouter(this, 7));
    }
    
    @Override
    public final void initData() {
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_comment;
    }
    
    @Override
    public final void onStatus(final String msg) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, msg, 0).show();
        // The keyboard is hidden against the comment field before finish closes the screen.
        KeyboardUtils.hideKeyboardFrom(this, (EditText)this.findViewById(R.id.et_comment_content));
        this.finish();
    }
    
    @Override
    public final void showError(final String msg) {
        // The screen stays open with the typed comment so it can be sent again.
        Toast.makeText(this, msg, 0).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The intent must carry a "gid" string, otherwise toString on the null extra throws.
        this.gameId = this.getIntent().getStringExtra("gid").toString();
        super.onCreate(bundle);
    }
}
