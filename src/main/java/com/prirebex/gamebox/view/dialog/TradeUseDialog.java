/*
 * Shows a centered popup built from the trade-use layout that holds no state. onCreate only wires
 * the confirm text view to dismiss it, so the caller receives no result or callback.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class TradeUseDialog extends CenterPopupView {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public TradeUseDialog(Context context) {
    super(context);
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_trade_use;
  }

  @Override
  public final void onCreate() {
    ((TextView) findViewById(R.id.tv_dialog_trade_use_confirm)).setOnClickListener(v -> dismiss());
  }

}
