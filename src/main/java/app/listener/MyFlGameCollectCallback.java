/*
 * Receives the outcome of a collect/uncollect request for the detail screen. On error, the message
 * is shown as a toast. On success, the game's collected flag in the activity's detail bean is
 * flipped, the server message is shown, and the right-hand toolbar icon is marked selected when
 * the flag is "1".
 */
package app.listener;

import android.widget.ImageView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.MyFlGameDetailBean;
import com.prirebex.gamebox.ui.activity.MyFlGameDetailActivity;

import app.callback2.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MyFlGameCollectCallback implements ValueCallback {
    public final MyFlGameDetailActivity activity;

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // The length value 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, str, 0).show();
    }

    public MyFlGameCollectCallback(MyFlGameDetailActivity myFlGameDetailActivity) {
        this.activity = myFlGameDetailActivity;
    }

    @Override
    public final void onValue(String str) {
        MyFlGameDetailBean.GameDTO game2;
        MyFlGameDetailBean.GameDTO game3;
        MyFlGameDetailActivity myFlGameDetailActivity = this.activity;
        String collected = null;
        MyFlGameDetailBean detail = myFlGameDetailActivity.detail;
        MyFlGameDetailBean.GameDTO game5 = detail == null ? null : detail.getGame();
        if (game5 != null) {
            MyFlGameDetailBean detail2 = myFlGameDetailActivity.detail;
            // Toggles the flag locally: "0" becomes "1", and anything else, including "1" or null,
            // becomes "0". For example, "0" gives "1", and the icon is then selected.
            game5.setCollected(Intrinsics.areEqual((detail2 == null || (game3 = detail2.getGame()) == null) ? null : game3.getCollected(), "0") ? "1" : "0");
        }
        Toast.makeText(myFlGameDetailActivity, str, 0).show();
        ImageView imageView = (ImageView) myFlGameDetailActivity.findViewById(R.id.iv_right);
        MyFlGameDetailBean detail3 = myFlGameDetailActivity.detail;
        // Reads the flag again after the toggle, so the icon shows the new state. A missing bean
        // or game leaves collected null and the icon unselected.
        if (!(detail3 == null || (game2 = detail3.getGame()) == null)) {
            collected = game2.getCollected();
        }
        imageView.setSelected(Intrinsics.areEqual(collected, "1"));
    }
}
