/*
 * Reacts to a Boolean emitted by an RxJava stream for either of two detail screens, booking or
 * re-booking the game. When the value is true, the game's status in the detail bean picks the
 * call: 0 calls appoint, 1 calls reAppoint, each on a new AppointmentFragment with a callback
 * bound to the activity. A false value, a missing bean or any other status does nothing. mode 0
 * casts target to GameDetailActivity and any other value casts it to GameDetailYYActivity.
 */
package app.listener;

import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;

import base.BaseActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.presenter.AppointmentFragment;

public final class GameDetailStatusConsumer implements Consumer {
    // Selects which activity this consumer acts on
    public final int mode;
    public final BaseActivity target;

    @Override
    public final void accept(Object obj) {
        // z and i are reused as yes/no flags for the status-1 check in the two branches.
        boolean z = false;
        int i = 1;
        switch (this.mode) {
            case 0:
                GameDetailActivity gameDetailActivity = (GameDetailActivity) this.target;
                Boolean bool = (Boolean) obj;
                GameDetailActivity.Companion companion = GameDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(gameDetailActivity, "this$0");
                // Throws if the stream emits null, so obj must always be a non-null Boolean.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    GameDetailBean gameDetailBean = gameDetailActivity.gameDetailBean;
                    // Status 0 books the game by gid. The callback receives the result, and this
                    // method returns at once.
                    if (gameDetailBean != null && gameDetailBean.getStatus() == 0) {
                        new AppointmentFragment(new GameDetailCancelCallback(gameDetailActivity)).appoint(gameDetailActivity.gid);
                        return;
                    }
                    GameDetailBean gameDetailBean2 = gameDetailActivity.gameDetailBean;
                    // i drops to 0 unless the bean exists with status 1, so only status 1 leads to
                    // reAppoint.
                    if (!(gameDetailBean2 != null && gameDetailBean2.getStatus() == 1)) {
                        i = 0;
                    }
                    if (i != 0) {
                        new AppointmentFragment(new HomeFragment(gameDetailActivity)).reAppoint(gameDetailActivity.gid);
                        return;
                    }
                    return;
                }
                return;
            default:
                GameDetailYYActivity gameDetailYYActivity = (GameDetailYYActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Intrinsics.checkNotNullParameter(gameDetailYYActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (bool2.booleanValue()) {
                    GameDetailBean gameDetailBean3 = gameDetailYYActivity.gameDetail;
                    // Same status rule as mode 0, but it reads this activity's gameDetail field
                    // and uses its own callback classes.
                    if (gameDetailBean3 != null && gameDetailBean3.getStatus() == 0) {
                        new AppointmentFragment(new GameDetailDownloadCallback(gameDetailYYActivity)).appoint(gameDetailYYActivity.gid);
                        return;
                    }
                    GameDetailBean gameDetailBean4 = gameDetailYYActivity.gameDetail;
                    if (gameDetailBean4 != null && gameDetailBean4.getStatus() == 1) {
                        z = true;
                    }
                    if (z) {
                        new AppointmentFragment(new GameDetailDownCallback(gameDetailYYActivity)).reAppoint(gameDetailYYActivity.gid);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * target must be the activity type that matches mode, otherwise the cast in accept fails.
     */
    public GameDetailStatusConsumer(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.target = baseActivity;
    }
}
