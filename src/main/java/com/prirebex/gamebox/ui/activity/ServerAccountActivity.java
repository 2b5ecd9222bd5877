/*
 * Runs an account-appeal screen whose back button and three entries dispatch to
 * ServerAccountClickListener instances with index 0 or 1. A ServerQQPresenter is created with the
 * activity. When onServerQqLoaded receives a ServerQQBean, its getB value is stored in serverQq
 * and passed to QqHelper.openChat. showError has an empty body, so a failed load shows no message.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ServerQQBean;

import app.contact.QqHelper;

import app.presenter.ServerQQPresenter;

import app.callback2.ServerQQCallback;

import app.listener.ServerAccountClickListener;

import base.BaseActivity;

public final class ServerAccountActivity extends BaseActivity implements ServerQQCallback {
  public static final Companion Companion = new Companion();
  public ServerQQPresenter presenter;
  /**
   * Empty until onServerQqLoaded runs; afterwards holds the last value handed to
   * QqHelper.openChat.
   */
  public String serverQq;

  public static final class Companion {}

  public ServerAccountActivity() {
    this.presenter = new ServerQQPresenter(this);
    this.serverQq = "";
  }

  @Override
  public final void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText("账号申诉");
  }

  @Override
  public final void initData() {}

  @Override
  public final int getLayoutId() {
    return R.layout.activity_server_account;
  }

  /**
   * Two classes of the same simple name are used: app.listener.ServerAccountClickListener on back
   * and password, and the fully qualified listeners.ServerAccountClickListener on account and
   * phone, each with indices 0 and 1.
   */
  @Override
  public final void initListeners() {
    ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ServerAccountClickListener(this, 0));
    ((TextView) findViewById(R.id.tv_server_account_account)).setOnClickListener(new listeners.ServerAccountClickListener(this, 0));
    ((TextView) findViewById(R.id.tv_server_account_pwd)).setOnClickListener(new ServerAccountClickListener(this, 1));
    ((TextView) findViewById(R.id.tv_server_account_phone)).setOnClickListener(new listeners.ServerAccountClickListener(this, 1));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  public final void onServerQqLoaded(ServerQQBean serverQQBean) {
    String b = serverQQBean.getB();
    this.serverQq = b;
    QqHelper.openChat(this, b);
  }

  @Override
  public final void showError(String str) {}
}
