package click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * One click handler for many screens; the code passed in says which screen and which view.
 * Most codes are a screen's back or cancel button and close it; 1, 23, 26 and 27 open the next
 * screen. Codes 10, 14, 16, 19, 24 and 28 act on members of screens that are still out of the
 * build, and come in with them.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public BackClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 1:
                open("AccountRecycleRecordActivity");
                break;
            case 23:
                open("ServerBoxAppActivity");
                break;
            case 26:
                open("ServerPayOrderNoGetActivity");
                break;
            case 27:
                open("ServerPropLossCoinActivity");
                break;
            case 2: case 3: case 4: case 6: case 7: case 8: case 9: case 11: case 12: case 13:
            case 15: case 17: case 18: case 20: case 21: case 22: case 25:
                activity.finish();
                break;
            default:
                break;
        }
    }

    private void open(String screen) {
        activity.startActivity(new Intent().setClassName(activity, "com.prirebex.gamebox.ui.activity." + screen));
    }
}
