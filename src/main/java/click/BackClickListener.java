/*
 * Maps an int code, fixed at construction, to one action, so one class can serve as the click
 * listener of many views. onClick switches on code: four codes start a screen through open, six
 * cast the held activity to a screen type and act on it, seventeen finish the activity, and any
 * other code, such as 5, does nothing. A casting code must be paired with an activity of that
 * type, or the cast throws ClassCastException on click.
 */
package click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.greendao.gen.SearchHistoryDaoBeanDao;
import com.prirebex.gamebox.ui.activity.AccountRecycleRecordActivity;
import com.prirebex.gamebox.ui.activity.MyFlGameDetailActivity;
import com.prirebex.gamebox.ui.activity.OLGDetailActivity;
import com.prirebex.gamebox.ui.activity.RechargeActivity;
import com.prirebex.gamebox.ui.activity.SearchActivity;
import com.prirebex.gamebox.ui.activity.ServerBoxAppActivity;
import com.prirebex.gamebox.ui.activity.ServerPayOrderNoGetActivity;
import com.prirebex.gamebox.ui.activity.ServerPropLossCoinActivity;
import com.prirebex.gamebox.ui.activity.ServerReportServerActivity;
import com.prirebex.gamebox.view.dialog.OLGBuyDialog;

import app.emulator.DaoManager;
import app.emulator.PermissionUtils;
import app.listener.MyFlGameCollectCallback;
import app.presenter.CollectionFragment;

/**
 * One click handler for many screens; the code passed in says which screen and which view.
 * Most codes are a screen's back or cancel button and close it; 1, 23, 26 and 27 open the next
 * screen; the others act on the screen they were given.
 */
public final class BackClickListener implements View.OnClickListener {
    /**
     * Context for open, the screen the back codes finish, and the object cast in the
     * screen-specific cases.
     */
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
                open(AccountRecycleRecordActivity.class);
                break;
            case 23:
                open(ServerBoxAppActivity.class);
                break;
            case 26:
                open(ServerPayOrderNoGetActivity.class);
                break;
            case 27:
                open(ServerPropLossCoinActivity.class);
                break;
            case 10: {
                // the star of an activity post: collect it (model 3) for the user
                MyFlGameDetailActivity screen = (MyFlGameDetailActivity) activity;
                // The game id is read from the screen at click time, and the result goes to a
                // MyFlGameCollectCallback built on that same screen.
                new CollectionFragment(new MyFlGameCollectCallback(screen)).collect(AppApplication.userId, "3", screen.gameId);
                break;
            }
            case 14: {
                OLGDetailActivity screen = (OLGDetailActivity) activity;
                // olgDetail is read at click time, so the dialog gets whatever detail the screen
                // holds when the button is pressed.
                BasePopupView dialog = new OLGBuyDialog(screen, screen.olgDetail);
                new XPopup.Builder(screen).asCustom(dialog);
                dialog.show();
                break;
            }
            case 16: {
                // the WeChat pay way, as RechargeClickListener picks Alipay
                RechargeActivity screen = (RechargeActivity) activity;
                // Only the WeChat row gets the selected background and the zfb row goes back to
                // the plain shape, so the two never both look chosen; payType then records wx for
                // the screen.
                screen.findViewById(R.id.ll_recharge_pay_type_wx).setBackgroundResource(R.mipmap.bg_pay_selected);
                screen.findViewById(R.id.ll_recharge_pay_type_zfb).setBackgroundResource(R.drawable.bg_recharge_pay_type_shape);
                screen.payType = "wx";
                break;
            }
            case 19: {
                // clear this user's search history
                SearchActivity screen = (SearchActivity) activity;
                // The delete matches only rows whose Uid is the current user's id, so other users'
                // history stays; it does not detach cached entities, which is why the session is
                // cleared next.
                DaoManager.getSession().getSearchHistoryDaoBeanDao().queryBuilder()
                    .where(SearchHistoryDaoBeanDao.Properties.Uid.eq(AppApplication.userId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
                DaoManager.getSession().clear();
                // Reloads after the clear, so the list is read from the database rather than the
                // session cache.
                screen.loadSearchHistory();
                break;
            }
            case 24: {
                ServerBoxAppActivity screen = (ServerBoxAppActivity) activity;
                // Cases 24 and 28 make the same call and differ only in the screen type and which
                // of its lists goes to the picker.
                PermissionUtils.openImagePicker(screen, screen.getPicPaths(), 3);
                break;
            }
            case 28: {
                ServerReportServerActivity screen = (ServerReportServerActivity) activity;
                PermissionUtils.openImagePicker(screen, screen.getUploadedUrls(), 3);
                break;
            }
            case 2: case 3: case 4: case 6: case 7: case 8: case 9: case 11: case 12: case 13:
            case 15: case 17: case 18: case 20: case 21: case 22: case 25:
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the screen with an explicit Intent from the held activity and no extras.
     */
    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
