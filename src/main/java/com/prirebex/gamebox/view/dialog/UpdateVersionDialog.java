/*
 * Shows a centered update popup whose progress bar also acts as its button. Tapping the bar calls
 * the optional update listener, and setProgress fills the bar and its label. Both look up their
 * views by id, so setProgress needs the popup's layout to exist first.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class UpdateVersionDialog extends CenterPopupView {
  public OnUpdateVersionListener onUpdateVersionListener;
  public static final int DEFAULT_VALUE;

  public final void setOnUpdateVersionListener(OnUpdateVersionListener onUpdateVersionListener) {
    this.onUpdateVersionListener = onUpdateVersionListener;
  }

  public final void setProgress(float progress) {
    // Expects a fraction: 0.375 becomes 37 after the cast truncates toward zero, giving a bar
    // value of 37 and the label 正在下载37%. Values above 1 are not clamped here.
    int progressValue = (int) (progress * 100);
    ((ProgressBar) this.findViewById(R.id.pb_update_version)).setProgress(progressValue);
    ((TextView) this.findViewById(R.id.tv_update_version_update)).setText("正在下载" + progressValue + '%');
  }

  public UpdateVersionDialog(Context context) {
    super(context);
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_update_version;
  }

  @Override
  public final void onCreate() {
    ((ProgressBar) this.findViewById(R.id.pb_update_version)).setOnClickListener(v -> {
      if (onUpdateVersionListener != null) {
        onUpdateVersionListener.onUpdateVersion();
      }
    });
  }

  static {
    int defaultValue = 0;
    DEFAULT_VALUE = defaultValue;
  }

  public interface OnUpdateVersionListener {
    void onUpdateVersion();
  }
}
