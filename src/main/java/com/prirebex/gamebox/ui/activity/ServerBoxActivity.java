/*
 * Shows a help screen with a fixed title and layout. All actions are delegated: the back button
 * goes to a ClickRouter with index 22, and the app entry to a BackClickListener with index 23.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;

import click.BackClickListener;

import app.adapter.ClickRouter;

import base.BaseActivity;

public final class ServerBoxActivity extends BaseActivity {
  public static final Companion companion = new Companion();

  public static final class Companion {}

  @Override
  public final void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText("盒子问题");
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_server_box;
  }

  @Override
  public final void initData() {}

  /**
   * The classes are swapped here compared with ServerActivity, where back uses BackClickListener
   * with 22; the index alone does not pick the listener class.
   */
  @Override
  public final void initListeners() {
    ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ClickRouter(this, 22));
    ((TextView) findViewById(R.id.tv_server_box_app)).setOnClickListener(new BackClickListener(this, 23));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
