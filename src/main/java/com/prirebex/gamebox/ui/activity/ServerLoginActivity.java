/*
 * Shows a login-help screen with a fixed title. It dispatches its back button and three entries to
 * two listener classes, each built with this activity and an index. onCreate and initData add
 * nothing beyond the base class.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;

import app.listener.ServerLoginClickListener;
import app.listener.ServerLoginClickListener2;

import base.BaseActivity;

public final class ServerLoginActivity extends BaseActivity {
  public static final Companion companion = new Companion();

  public static final class Companion {}

  @Override
  public final void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText("登录问题");
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_server_login;
  }

  @Override
  public final void initData() {}

  /**
   * Back uses ServerLoginClickListener 0 and role-loss uses ServerLoginClickListener 1. The "no"
   * entry uses ServerLoginClickListener2 0, and role-no uses ServerLoginClickListener2 1.
   */
  @Override
  public final void initListeners() {
    ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ServerLoginClickListener(this, 0));
    ((TextView) findViewById(R.id.tv_server_login_no))
        .setOnClickListener(new ServerLoginClickListener2(this, 0));
    ((TextView) findViewById(R.id.tv_server_login_role_loss))
        .setOnClickListener(new ServerLoginClickListener(this, 1));
    ((TextView) findViewById(R.id.tv_server_login_role_no))
        .setOnClickListener(new ServerLoginClickListener2(this, 1));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
