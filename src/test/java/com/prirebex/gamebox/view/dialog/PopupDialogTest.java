/*
 * Robolectric tests for three of the app's XPopup dialogs, each shown over a bare Activity that
 * Robolectric builds and brings up. Each test drives the dialog's widgets by resource id and taps
 * its confirm view. It then checks both the value handed to the dialog's callback and that the
 * popup is no longer showing.
 */
package com.prirebex.gamebox.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.NumberPicker;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.prirebex.gamebox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The app's popups show over the screen, close from their buttons and hand the pick back. */
@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest {

    @Test
    public void tradeUseDialogShowsAndClosesOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasePopupView popup = new XPopup.Builder(activity).asCustom(new TradeUseDialog(activity)).show();
        assertTrue(popup.isShow());

        popup.findViewById(R.id.tv_dialog_trade_use_confirm).performClick();

        assertFalse(popup.isShow());
    }

    @Test
    public void stringSelectDialogReturnsTheWheelPick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the callback lambda store the pick where the test can read it,
        // since a lambda may only capture effectively final locals.
        String[] picked = new String[1];
        StringSelectDialog dialog = new StringSelectDialog(activity, "设备类型",
                Arrays.asList("安卓", "苹果", "模拟器"), value -> picked[0] = value);
        new XPopup.Builder(activity).asCustom(dialog).show();

        NumberPicker wheel = dialog.findViewById(R.id.wp_dialog_string_select);
        // Position 2 is the third item of the list passed in, so the expected pick is 模拟器.
        wheel.setValue(2);
        // NumberPicker.setValue does not notify the value-change listener, so the test fetches
        // that listener through the Robolectric shadow and calls it as a user's scroll would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 2);
        dialog.findViewById(R.id.tv_dialog_string_select_confirm).performClick();

        assertEquals("模拟器", picked[0]);
        assertFalse(dialog.isShow());
    }

    @Test
    public void dateSelectDialogReturnsThePickedDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[3];
        DateSelectDialog dialog = new DateSelectDialog(activity, (year, month, day) -> {
            picked[0] = year;
            picked[1] = month;
            picked[2] = day;
        });
        new XPopup.Builder(activity).asCustom(dialog).show();

        // The year wheel's position is looked up by label in the dialog's years list, so the test
        // does not depend on which year that list starts at.
        spin(dialog.findViewById(R.id.dialog_date_select_year), dialog.years.indexOf("2000年"));
        // Wheel positions are zero-based: month position 1 gives "02" and day position 28 gives
        // "29", as the asserts below expect.
        spin(dialog.findViewById(R.id.dialog_date_select_month), 1);
        spin(dialog.findViewById(R.id.dialog_date_select_day), 28);
        dialog.findViewById(R.id.tv_dialog_select_date_comfirm).performClick();

        assertEquals("2000", picked[0]);
        assertEquals("02", picked[1]);
        assertEquals("29", picked[2]);
        assertFalse(dialog.isShow());
    }

    /** Turns a wheel to position as a finger would. */
    private static void spin(NumberPicker wheel, int position) {
        // The old value is read before setValue so the listener receives the real old and new
        // positions, just as a finger scroll would report them.
        int old = wheel.getValue();
        wheel.setValue(position);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, position);
    }
}
