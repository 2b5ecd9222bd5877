/*
 * Shows a bottom popup with a wheel of sex options and reports the chosen wheel index on confirm.
 * The constructor supplies the option list and the current value as a string. onCreate maps that
 * string to a starting index and keeps selectedIndex in step with wheel scrolling. On confirm it
 * dismisses first and then calls the listener with that index; cancel only dismisses.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public final class SexDialog extends BottomPopupView {
  public static final int DEFAULT_VALUE;
  public ArrayList<String> sexData;
  public String selectedSex;
  public int selectedIndex;
  public OnSexItemSelectedListener sexItemListener;

  public interface OnSexItemSelectedListener {
    void onItemSelected(int index);
  }

  public SexDialog(Context context, ArrayList<String> sexData, String selectedSex) {
    super(context);
    this.sexData = sexData;
    this.selectedSex = selectedSex;
  }

  public final ArrayList<String> getSexData() {
    return sexData;
  }

  public final void setSexData(ArrayList<String> sexData) {
    this.sexData = sexData;
  }

  public final String getSelectedSex() {
    return selectedSex;
  }

  public final void setSelectedSex(String selectedSex) {
    this.selectedSex = selectedSex;
  }

  public final void setOnSexItemSelectedListener(OnSexItemSelectedListener onSexItemSelectedListener) {
    this.sexItemListener = onSexItemSelectedListener;
  }

  @Override
  public final void onCreate() {
    ((WheelPicker) this.findViewById(R.id.wp_dialog_sex)).setData(this.sexData);
    // Only the strings "1" and "2" map to indexes 1 and 2. Any other string, including an empty
    // one, starts the wheel at DEFAULT_VALUE (0). A null selectedSex makes the string switch throw
    // NullPointerException.
    switch (this.selectedSex) {
      case "1" -> this.selectedIndex = 1;
      case "2" -> this.selectedIndex = 2;
    default -> this.selectedIndex = DEFAULT_VALUE;
    }

    ((WheelPicker) this.findViewById(R.id.wp_dialog_sex)).setSelectedItemPosition(this.selectedIndex);
    ((WheelPicker) this.findViewById(R.id.wp_dialog_sex)).setOnItemSelectedListener((picker, data, position) -> {
      // Updated on every position the picker reports, so confirm sends the last reported position
      // without querying the picker again.
      selectedIndex = position;
    });
    ((TextView) this.findViewById(R.id.tv_dialog_select_sex_confirm)).setOnClickListener(v -> {
      this.dismiss();
      // The listener is optional; without one, confirm only closes the popup.
      if (sexItemListener != null) {
        sexItemListener.onItemSelected(selectedIndex);
      }
    });
    ((TextView) this.findViewById(R.id.tv_dialog_select_sex_cancel)).setOnClickListener(v -> {
      this.dismiss();
    });
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_sex;
  }

  static {
    int defaultValue = 0;
    DEFAULT_VALUE = defaultValue;
  }
}
