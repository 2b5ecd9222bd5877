/*
 * Shows a bottom date picker with year, month and day wheels, set by default to today. onCreate
 * fills months with DateUtils.pad(n) plus 月 for 1–12 and years with 1900年 through 2100年. It reads
 * today from Calendar and builds the day labels for today's month. It then positions the wheels,
 * attaches their item listeners and wires confirm and cancel. The selected fields hold the state
 * that the wheel listeners work with.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import app.gif.DateUtils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.BottomPopupView;

import app.dialog.listener.WheelSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import app.listener.ViewClickListener;
import app.listener.ClickHandler;

import app.ui.DelegatingListener;

// 日期选择弹窗
public final class DateSelectDialog extends BottomPopupView {

    public static final int DEFAULT_FLAG = 0;

    public ArrayList<String> years;
    public ArrayList<String> months;
    public ArrayList<String> days;

    public String selectedYear;
    public String selectedMonth;
    public String selectedDay;
    /**
     * Zero-based like Calendar.MONTH: January is 0, so it is also the month wheel's position.
     */
    public int selectedMonthIndex;
    /**
     * One-based day of the month; the day wheel is set to this minus 1.
     */
    public int selectedDayIndex;

    public OnDateSelectedListener onDateSelectedListener;

    public DateSelectDialog(Context context, OnDateSelectedListener onCallBack) {
        super(context);
        this.onDateSelectedListener = onCallBack;
        this.years = new ArrayList<>();
        this.months = new ArrayList<>();
        this.days = new ArrayList<>();
        // The "0" values are placeholders until onCreate puts today's year, month and day here.
        this.selectedYear = "0";
        this.selectedMonth = "0";
        this.selectedDay = "0";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_date_select;
    }

    @Override
    public final void onCreate() {
        int month = 1;
        while (true) {
            int nextMonth = month + 1;
            this.months.add(DateUtils.pad(month) + "月");
            // The rest of the setup runs once, right after month 12 is added, and ends with
            // return, so the month loop never goes past 12.
            if (nextMonth > 12) {
                int currentYear = Calendar.getInstance().get(1);
                int year = 1900;
                while (true) {
                    int nextYear = year + 1;
                    this.years.add(String.valueOf(year) + "年");
                    // The check comes after the add, so 2100 is included and years ends with 201
                    // entries.
                    if (nextYear > 2100) {
                        // Stored without 年. The year wheel is later positioned by searching years
                        // for this value plus 年, so 2024 matches index 124 (2024 − 1900); a year
                        // outside 1900–2100 gives -1.
                        this.selectedYear = String.valueOf(currentYear);
                        // Field 2 is Calendar.MONTH, which is zero-based, so March gives 2. The
                        // month list starts at January, so this number is used directly as the
                        // wheel position.
                        this.selectedMonthIndex = Calendar.getInstance().get(2);
                        // Field 5 is Calendar.DAY_OF_MONTH, which is one-based, so the day wheel
                        // is later set to this minus 1, for example the 15th to position 14.
                        this.selectedDayIndex = Calendar.getInstance().get(5);
                        Calendar.getInstance().get(10);
                        Calendar.getInstance().get(13);
                        // Adds 1 to turn the zero-based index into the calendar month, so March is
                        // stored as "3".
                        this.selectedMonth = String.valueOf(this.selectedMonthIndex + 1);
                        this.selectedDay = String.valueOf(this.selectedDayIndex);
                        // The year and month set below are today's own, so the day of the month
                        // already in the new Calendar stays valid, and getActualMaximum returns
                        // the length of the current month, for example 29 for February 2024 and 28
                        // for February 2023.
                        int yearValue = Integer.parseInt(this.selectedYear);
                        int monthValue = this.selectedMonthIndex;
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(1, yearValue);
                        calendar.set(2, monthValue);
                        int daysInMonth = calendar.getActualMaximum(5);
                        this.days.clear();
                        if (1 <= daysInMonth) {
                            int day = 1;

                            while (true) {
                                int nextDay = day + 1;
                                this.days.add(DateUtils.pad(day) + "日");
                                // Stops after the label for daysInMonth is added, so a 30-day
                                // month gets 30 labels, the last for day 30.
                                if (day == daysInMonth) {
                                    break;
                                }

                                day = nextDay;
                            }
                        }

                        ((WheelPicker) this.findViewById(R.id.dialog_date_select_year)).setData(this.years);
                        ((WheelPicker) this.findViewById(R.id.dialog_date_select_month)).setData(this.months);
                        ((WheelPicker) this.findViewById(R.id.dialog_date_select_day)).setData(this.days);
                        ((WheelPicker) this.findViewById(R.id.dialog_date_select_year)).setSelectedItemPosition(Collections
                                .indexOfSubList(this.years, java.util.Arrays.asList(new String[]{this.selectedYear + "年"})));
                        ((WheelPicker) this.findViewById(R.id.dialog_date_select_month)).setSelectedItemPosition(this.selectedMonthIndex);
                        ((WheelPicker) this.findViewById(R.id.dialog_date_select_day)).setSelectedItemPosition(this.selectedDayIndex - 1);
                        ((WheelPicker) this.findViewById(R.id.dialog_date_select_year))
                                .setOnItemSelectedListener(new WheelSelectListener(this, 0));
                        ((WheelPicker) this.findViewById(R.id.dialog_date_select_month))
                                .setOnItemSelectedListener(new DelegatingListener(this, 9));
                        ((WheelPicker) this.findViewById(R.id.dialog_date_select_day))
                                .setOnItemSelectedListener(new WheelSelectListener(this, 1));
                        ((TextView) this.findViewById(R.id.tv_dialog_select_date_comfirm)).setOnClickListener(new ClickHandler(this, 16));
                        ((TextView) this.findViewById(R.id.tv_dialog_select_date_cancle))
                                .setOnClickListener(new ViewClickListener(this, 16));
                        return;
                    }

                    year = nextYear;
                }
            }

            month = nextMonth;
        }
    }

    public final OnDateSelectedListener getOnDateSelectedListener() {
        return this.onDateSelectedListener;
    }

    public final void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    /**
     * Receives the three selected values as strings.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String year, String month, String day);
    }
}
