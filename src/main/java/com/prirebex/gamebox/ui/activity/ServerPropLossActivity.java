/*
 * Shows a lost-items help screen with a fixed title and layout. The back button, the coin entry
 * and the prop entry each hand clicks to a listener built with this activity and an index.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;

import app.listener.ServerPropLossClickListener;

import click.BackClickListener;

import base.BaseActivity;

public final class ServerPropLossActivity extends BaseActivity {
  public static final Companion companion = new Companion();

  public static final class Companion {}

  @Override
  public final void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText("道具遗失");
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_server_prop_loss;
  }

  @Override
  public final void initData() {}

  /**
   * Back uses ServerPropLossClickListener 0 and the prop entry ServerPropLossClickListener 1,
   * while the coin entry goes to BackClickListener with index 27.
   */
  @Override
  public final void initListeners() {
    ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ServerPropLossClickListener(this, 0));
    ((TextView) findViewById(R.id.tv_server_prop_loss_coin))
        .setOnClickListener(new BackClickListener(this, 27));
    ((TextView) findViewById(R.id.tv_server_prop_loss_prop))
        .setOnClickListener(new ServerPropLossClickListener(this, 1));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
