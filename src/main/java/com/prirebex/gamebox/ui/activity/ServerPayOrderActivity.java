/*
 * Shows a payment-help screen with a fixed title and layout. Its back button and two entries hand
 * clicks to listeners built with this activity and an index.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;

import app.listener.ServerPayClickListener;

import click.BackClickListener;

import base.BaseActivity;

public final class ServerPayOrderActivity extends BaseActivity {
  public static final Companion companion = new Companion();

  public static final class Companion {}

  @Override
  public final void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText("支付问题");
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_server_pay_order;
  }

  @Override
  public final void initData() {}

  /**
   * Back uses ServerPayClickListener 0 and the fail entry ServerPayClickListener 1, while the
   * not-received entry goes to BackClickListener with index 26.
   */
  @Override
  public final void initListeners() {
    ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ServerPayClickListener(this, 0));
    ((TextView) findViewById(R.id.tv_server_pay_order_no_get))
        .setOnClickListener(new BackClickListener(this, 26));
    ((TextView) findViewById(R.id.tv_server_pay_order_fail))
        .setOnClickListener(new ServerPayClickListener(this, 1));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
