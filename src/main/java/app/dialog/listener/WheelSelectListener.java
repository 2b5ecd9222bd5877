/*
 * Keeps the date dialog's chosen year or day in step with its wheels. Each selection looks up the
 * label at the selected index and stores it on the dialog with its unit character removed. The
 * type given at construction fixes which wheel and which dialog field an instance serves.
 */
package app.dialog.listener;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;


public final class WheelSelectListener implements WheelPicker.OnItemSelectedListener {
    // 0: year wheel, otherwise: day wheel
    public final int type;
    public final DateSelectDialog dialog;

    @Override
    public final void onItemSelected(WheelPicker picker, Object data, int position) {
        switch (this.type) {
            case 0: {
                DateSelectDialog dateSelectDialog = this.dialog;
                Object obj = dateSelectDialog.years.get(position);
                // Year labels end in a unit character; removing it leaves only the digits, which
                // are stored as a String.
                dateSelectDialog.selectedYear = ((String) obj).replace("年", "");
                break;
            }
            default: {
                DateSelectDialog dateSelectDialog2 = this.dialog;
                Object obj2 = dateSelectDialog2.days.get(position);
                dateSelectDialog2.selectedDay = ((String) obj2).replace("日", "");
                break;
            }
        }
    }

    public WheelSelectListener(DateSelectDialog dateSelectDialog, int type) {
        this.type = type;
        this.dialog = dateSelectDialog;
    }
}
