/*
 * Handles the reply to a collect toggle on the shop-detail screen. On error it shows the message.
 * On success it flips the bean's collected flag, shows the message and sets the right-hand icon's
 * selected state from the new flag.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.Toast;

import app.callback2.ValueCallback;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ShopDetailBean;
import com.prirebex.gamebox.ui.activity.ShopDetailActivity;

public final class ShopDetailCollectListener implements ValueCallback {
    public final ShopDetailActivity activity;

    public ShopDetailCollectListener(ShopDetailActivity shopDetailActivity) {
        this.activity = shopDetailActivity;
    }

    @Override // app.callback2.ValueCallback
    public void onError(String msg) {
        Toast.makeText(this.activity, msg, 0).show();
    }

    @Override // app.callback2.ValueCallback
    public void onValue(String message) {
        ShopDetailBean detail = this.activity.getDetail();
        if (detail != null) {
            // The flag is flipped as text: "0" becomes "1", and any other value, null included,
            // becomes "0".
            detail.setCollected(Intrinsics.areEqual(detail.getCollected(), "0") ? "1" : "0");
        }
        Toast.makeText(this.activity, message, 0).show();
        ImageView imageView = (ImageView) this.activity.findViewById(R.id.iv_right);
        ShopDetailBean detail2 = this.activity.getDetail();
        // The icon is selected only when the flag now equals "1"; a null detail leaves it
        // unselected.
        imageView.setSelected(Intrinsics.areEqual(detail2 == null ? null : detail2.getCollected(), "1"));
    }
}
