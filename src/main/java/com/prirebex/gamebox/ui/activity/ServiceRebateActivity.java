/*
 * Shows a rebate-help screen with a fixed title and layout. The back button and two entries
 * delegate clicks to listeners built with this activity and an index.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirebex.gamebox.R;

import app.adapter.ClickRouter;

import app.listener.ServiceRebateClickListener;

import base.BaseActivity;

public final class ServiceRebateActivity extends BaseActivity {
  public static final Companion Companion = new Companion();

  public static final class Companion {}

  @Override
  public final void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText("返利问题");
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_service_rebate;
  }

  @Override
  public final void initData() {}

  /**
   * Back uses ServiceRebateClickListener 0 and the not-received entry ServiceRebateClickListener
   * 1, while the no-exchange entry goes to ClickRouter with index 25.
   */
  @Override
  public final void initListeners() {
    ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ServiceRebateClickListener(this, 0));
    ((TextView) findViewById(R.id.tv_service_rebate_no_exchange))
        .setOnClickListener(new ClickRouter(this, 25));
    ((TextView) findViewById(R.id.tv_service_rebate_no_get))
        .setOnClickListener(new ServiceRebateClickListener(this, 1));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
