/*
 * Shows a titled bottom popup with a wheel of strings and hands the chosen string to a listener.
 * The title, list and listener come from the constructor or setters and are read once in onCreate.
 * Setters called after creation therefore do not refresh the title or the wheel. selectedIndex
 * follows wheel scrolls; confirm dismisses and then looks up the string at that index, while
 * cancel only dismisses.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public final class StringSelectDialog extends BottomPopupView {
  public String title;
  public List<String> dataList;
  public OnStringItemSelectedListener onItemSelectedListener;
  /**
   * Starts at 0, the field default, so confirming without scrolling returns item 0 of the wheel's
   * data.
   */
  public int selectedIndex;
  public static final int DEFAULT_VALUE = 0;

  public final String getTitle() {
    return this.title;
  }

  public final void setTitle(String string) {
    this.title = string;
  }

  public final List<String> getDataList() {
    return this.dataList;
  }

  public final void setDataList(List<String> list) {
    this.dataList = list;
  }

  public final OnStringItemSelectedListener getOnItemSelectedListener() {
    return this.onItemSelectedListener;
  }

  public final void setOnItemSelectedListener(OnStringItemSelectedListener onStringItemSelectedListener) {
    this.onItemSelectedListener = onStringItemSelectedListener;
  }

  public StringSelectDialog(Context context, String title, List<String> dataList, OnStringItemSelectedListener onItemSelectedListener) {
    super(context);

    this.title = title;
    this.dataList = dataList;
    this.onItemSelectedListener = onItemSelectedListener;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_string_select;
  }

  @Override
  public final void onCreate() {
    ((TextView) this.findViewById(R.id.tv_dialog_string_select_title)).setText(this.title);
    ((WheelPicker) this.findViewById(R.id.wp_dialog_string_select)).setData(this.dataList);
    ((WheelPicker) this.findViewById(R.id.wp_dialog_string_select)).setOnItemSelectedListener((picker, data, position) -> {
      selectedIndex = position;
    });
    ((TextView) this.findViewById(R.id.tv_dialog_string_select_cancel)).setOnClickListener(v -> {
      this.dismiss();
    });
    ((TextView) this.findViewById(R.id.tv_dialog_string_select_confirm)).setOnClickListener(v -> {
      this.dismiss();
      if (this.onItemSelectedListener != null) {
        // Reads the picker's own data rather than dataList and converts the element with toString.
        // For an empty list, the lookup at index 0 throws IndexOutOfBoundsException.
        this.onItemSelectedListener.onItemSelected(((WheelPicker) this.findViewById(R.id.wp_dialog_string_select)).getData().get(selectedIndex).toString());
      }
    });
  }

  public interface OnStringItemSelectedListener {
    void onItemSelected(String string);
  }
}
