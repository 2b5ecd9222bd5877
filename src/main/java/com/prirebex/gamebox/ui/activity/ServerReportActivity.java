/*
 * Shows a report-and-complaint screen with a fixed title and layout. The back button and two
 * entries delegate clicks to listeners built with this activity and an index.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;

import app.adapter.ClickRouter;

import app.listener.ServerReportClickListener;

import base.BaseActivity;

public final class ServerReportActivity extends BaseActivity {
  public static final Companion companion = new Companion();

  public static final class Companion {}

  @Override
  public final void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText("举报投诉");
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_server_report;
  }

  @Override
  public final void initData() {}

  /**
   * Back uses ServerReportClickListener 0 and the user entry ServerReportClickListener 1, while
   * the server entry goes to ClickRouter with index 24.
   */
  @Override
  public final void initListeners() {
    ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ServerReportClickListener(this, 0));
    ((TextView) findViewById(R.id.tv_server_report_server))
        .setOnClickListener(new ClickRouter(this, 24));
    ((TextView) findViewById(R.id.tv_server_report_user))
        .setOnClickListener(new ServerReportClickListener(this, 1));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
