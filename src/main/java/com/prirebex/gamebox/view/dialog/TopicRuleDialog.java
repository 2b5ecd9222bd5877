/*
 * Shows a centered popup built from the topic-rule layout with no state of its own. onCreate wires
 * its confirm text view to close the popup, and nothing is reported back to the caller.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class TopicRuleDialog extends CenterPopupView {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public TopicRuleDialog(Context context) {
    super(context);
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_topic_rule;
  }

  @Override
  public final void onCreate() {
    ((TextView) findViewById(R.id.tv_dialog_topic_rule_confirm)).setOnClickListener(v -> dismiss());
  }
}
