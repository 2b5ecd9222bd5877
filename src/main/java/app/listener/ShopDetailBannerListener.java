/*
 * Opens a full-screen image viewer when a picture in the shop-detail banner is clicked. The viewer
 * gets every picture URL from the bean's transaction info and starts at the clicked position. It
 * also gets a ViewListener built over the shared banner holder.
 */
package app.listener;

import kotlin.jvm.internal.Ref;
import android.graphics.Color;

import app.adapter.ViewListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ShopDetailBean;
import com.prirebex.gamebox.ui.activity.ShopDetailActivity;
import com.youth.banner.listener.OnBannerListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

public final class ShopDetailBannerListener implements OnBannerListener<String> {
    /**
     * Kotlin's Ref.ObjectRef is a mutable holder, so its element can be set after this listener is
     * built; it is passed on to ViewListener as is.
     */
    public final Ref.ObjectRef banner;
    public final ShopDetailBean shopDetailBean;
    public final ShopDetailActivity activity;

    public ShopDetailBannerListener(ShopDetailBean shopDetailBean, ShopDetailActivity shopDetailActivity, Ref.ObjectRef banner) {
        this.shopDetailBean = shopDetailBean;
        this.activity = shopDetailActivity;
        this.banner = banner;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(String data, int position) {
        ShopDetailBean shopDetailBean = this.shopDetailBean;
        ShopDetailActivity shopDetailActivity = this.activity;
        Ref.ObjectRef banner = this.banner;
        // The URL list is rebuilt on every click; when the transaction info or its picture list is
        // null, it stays empty.
        ArrayList arrayList = new ArrayList();
        ShopDetailBean.TransactionInfoDTO transaction_info = shopDetailBean.getTransaction_info();
        if (transaction_info != null) {
            Iterable<String> pic = transaction_info.getPic();
            if (pic != null) {
                for (String str : pic) {
                    arrayList.add(str);
                }
            }
        }
        XPopup.Builder popupBuilder = new XPopup.Builder(shopDetailActivity);
        popupBuilder.popupInfo.navigationBarColor = Color.BLACK;
        // The banner click position is used as the viewer's start index, so it matches the URL
        // list only while the banner shows the same pictures in the same order.
        popupBuilder.asImageViewer(null, position, arrayList, false, -1, -1, Color.rgb(32, 36, 46), new ViewListener(banner, 19), new SmartGlideImageLoader()).show();
    }
}
