/*
 * Drives the user profile page, showing nickname, account, avatar, platform money, score and a
 * super-member badge, and wiring each menu entry to a click listener. refreshUserInfo is the
 * central path; it runs from l2, whenever the fragment becomes visible, and on every
 * EventUserInfoChangeMsg. It either fills signed-out placeholders or shows the current user and
 * starts two requests, one through MoneyFragment and one through VipPresenter. Their results come
 * back through onPlatformMoneyLoaded and onVipLoaded. The fragment registers with EventBus in b2
 * and unregisters in onDestroy, so events reach it only between those two calls.
 */
package app.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.EventUserInfoChangeMsg;
import com.prirebex.gamebox.bean.PlatformMoneyBean;
import com.prirebex.gamebox.bean.UserDaoBean;
import com.prirebex.gamebox.bean.VipBean;
import com.prirebex.gamebox.utils.Base64Http;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;
import app.callback2.PlatformMoneyCallback;
import app.callback2.VipCallback;
import app.presenter.MoneyFragment;
import app.presenter.VipPresenter;
import app.utils.ImageUtils;

import app.presenter.VipResultCallback;

public final class MyFragment extends BaseFragment implements PlatformMoneyCallback, VipCallback {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public final void initData() {
        // Asks for money by username whatever the sign-in state. refreshUserInfo sends the same
        // request again for a signed-in user.
        new MoneyFragment(this).requestMoney(AppApplication.username);
    }

    @Override
    public final void bindListeners() {
        // Each entry gets a MenuClickListener or an ActionClickListener together with a code. The
        // listener class and the code together pick the action, so one code, such as 7, stands for
        // different entries in the two classes. ll_my_task uses the shared
        // MainTabClickListener.INSTANCE instead.
        View root = I;
        ((LinearLayout) (root == null ? null : root.findViewById(R.id.ll_my_user_info))).setOnClickListener(new MenuClickListener(this, 0));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_score_exchange))).setOnClickListener(new ActionClickListener(this, 5));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_recharge))).setOnClickListener(new ActionClickListener(this, 6));
        ((LinearLayout) (root == null ? null : root.findViewById(R.id.ll_my_special_card))).setOnClickListener(new MenuClickListener(this, 7));
        ((LinearLayout) (root == null ? null : root.findViewById(R.id.ll_my_super_u))).setOnClickListener(new ActionClickListener(this, 7));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_collection))).setOnClickListener(new MenuClickListener(this, 8));
        ((LinearLayout) (root == null ? null : root.findViewById(R.id.ll_my_task))).setOnClickListener(MainTabClickListener.INSTANCE);
        ((LinearLayout) (root == null ? null : root.findViewById(R.id.ll_my_lb))).setOnClickListener(new MenuClickListener(this, 9));
        ((LinearLayout) (root == null ? null : root.findViewById(R.id.ll_my_fl))).setOnClickListener(new ActionClickListener(this, 8));
        ((LinearLayout) (root == null ? null : root.findViewById(R.id.ll_my_down))).setOnClickListener(new MenuClickListener(this, 10));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_detail))).setOnClickListener(new ActionClickListener(this, 0));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_good))).setOnClickListener(new MenuClickListener(MyFragment.this, 1));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_server))).setOnClickListener(new ActionClickListener(this, 1));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_super_u))).setOnClickListener(new MenuClickListener(this, 2));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_trade))).setOnClickListener(new ActionClickListener(this, 2));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_settings))).setOnClickListener(new MenuClickListener(this, 3));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_move))).setOnClickListener(new ActionClickListener(this, 3));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_yhxy))).setOnClickListener(new MenuClickListener(this, 4));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_yszc))).setOnClickListener(new ActionClickListener(this, 4));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_topic))).setOnClickListener(new MenuClickListener(this, 5));
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_coupon))).setOnClickListener(new MenuClickListener(this, 6));
    }

    public final void refreshUserInfo() {
        View root = I;
        // A null or empty user id means signed out. The page then shows placeholder login text,
        // zeros for money and score, the default avatar and a hidden VIP badge (visibility 8 is
        // View.GONE), and no request is sent on this path.
        if (TextUtils.isEmpty(AppApplication.userId)) {
            ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_nickname))).setText("登录/注册");
            ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_username))).setText("点击登录  享受更多精彩游戏");
            ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_top_platform_money))).setText("0");
            ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_top_score))).setText("0");
            ((ImageView) (root == null ? null : root.findViewById(R.id.iv_my_pic))).setImageResource(R.mipmap.default_head_boy);
            ((ImageView) (root == null ? null : root.findViewById(R.id.iv_my_vip))).setVisibility(8);
            return;
        }
        // getCurrentUser can return null. In that case the nickname text is set to null and null
        // is passed as the avatar, with default_head_boy given to loadGifImage as the fallback
        // image.
        UserDaoBean currentUser = AppApplication.getCurrentUser();
        TextView textView = (TextView) (root == null ? null : root.findViewById(R.id.tv_my_nickname));
        textView.setText(currentUser != null ? currentUser.getNicename() : null);
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_username))).setText("账号：" + AppApplication.username);
        FragmentActivity activity = getActivity();
        UserDaoBean currentUser2 = AppApplication.getCurrentUser();
        String avatar = currentUser2 != null ? currentUser2.getAvatar() : null;
        ImageView imageView = (ImageView) (root == null ? null : root.findViewById(R.id.iv_my_pic));
        ImageUtils.loadGifImage(activity, avatar, imageView, R.mipmap.default_head_boy);
        // The money request goes out between the two avatar loads; its result arrives later in
        // onPlatformMoneyLoaded.
        new MoneyFragment(this).requestMoney(AppApplication.username);
        // The avatar is looked up and loaded a second time, with the same inputs as above.
        FragmentActivity activity2 = getActivity();
        UserDaoBean currentUser3 = AppApplication.getCurrentUser();
        String avatar2 = currentUser3 != null ? currentUser3.getAvatar() : null;
        ImageView imageView2 = (ImageView) (root == null ? null : root.findViewById(R.id.iv_my_pic));
        ImageUtils.loadGifImage(activity2, avatar2, imageView2, R.mipmap.default_head_boy);
        // request the super member level of the signed-in user
        VipPresenter vipPresenter = new VipPresenter(this);
        String userId = AppApplication.userId;
        String username = AppApplication.username;
        try {
            // The body is a JSON object holding appid, uid and username, sent as a string through
            // Base64Http.postHttpZ. The reply is parsed as VipBean and handed to a
            // VipResultCallback wrapping the presenter.
            JSONObject object = new JSONObject();
            object.put("appid", AppApplication.appId);
            object.put("uid", userId);
            object.put("username", username);
            Base64Http.postHttpZ("https://server.example/cdcloudv2/Supermember/getSupermember", object.toString(),
                    VipBean.class, new VipResultCallback(vipPresenter));
        } catch (JSONException e) {
            // If building the JSON fails, only the stack trace is printed. No VIP request is sent,
            // so the badge keeps its current state.
            e.printStackTrace();
        }
    }

    @Override
    public final void onPlatformMoneyLoaded(PlatformMoneyBean platformMoneyBean) {
        // The strings from getMoney and getGold go straight to the two top counters, without any
        // formatting.
        View root = I;
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_top_platform_money))).setText(platformMoneyBean.getMoney());
        ((TextView) (root == null ? null : root.findViewById(R.id.tv_my_top_score))).setText(platformMoneyBean.getGold());
    }

    @Override
    public final void onVipLoaded(VipBean vipBean) {
        View root = I;
        ((ImageView) (root == null ? null : root.findViewById(R.id.iv_my_vip))).setVisibility(0);
        String supermemberlevel = vipBean.getSupermemberlevel();
        if (supermemberlevel != null) {
            // Switches on the hash code and then confirms with equals, because different strings
            // can share a hash. "0" hashes to 48, "1" to 49, and so on up to "5" at 53. Levels 0
            // to 5 map to wan_vip_1 through wan_vip_6, one number higher; for example, "3" has
            // hash 51 and shows wan_vip_4. Strings such as "10" (hash 1567) reach default and
            // change nothing.
            switch (supermemberlevel.hashCode()) {
                case 48:
                    if (supermemberlevel.equals("0")) {
                        ((ImageView) (root == null ? null : root.findViewById(R.id.iv_my_vip))).setImageResource(R.mipmap.wan_vip_1);
                        return;
                    }
                    return;
                case 49:
                    if (supermemberlevel.equals("1")) {
                        ((ImageView) (root == null ? null : root.findViewById(R.id.iv_my_vip))).setImageResource(R.mipmap.wan_vip_2);
                        return;
                    }
                    return;
                case 50:
                    if (supermemberlevel.equals("2")) {
                        ((ImageView) (root == null ? null : root.findViewById(R.id.iv_my_vip))).setImageResource(R.mipmap.wan_vip_3);
                        return;
                    }
                    return;
                case 51:
                    if (supermemberlevel.equals("3")) {
                        ((ImageView) (root == null ? null : root.findViewById(R.id.iv_my_vip))).setImageResource(R.mipmap.wan_vip_4);
                        return;
                    }
                    return;
                case 52:
                    if (supermemberlevel.equals("4")) {
                        ((ImageView) (root == null ? null : root.findViewById(R.id.iv_my_vip))).setImageResource(R.mipmap.wan_vip_5);
                        return;
                    }
                    return;
                case 53:
                    if (supermemberlevel.equals("5")) {
                        ((ImageView) (root == null ? null : root.findViewById(R.id.iv_my_vip))).setImageResource(R.mipmap.wan_vip_6);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void showError(String msg) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_new;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void l2() {
        // Sets the inherited flag G and reruns the full profile refresh, including both requests.
        this.G = true;
        refreshUserInfo();
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        // Only a change to visible triggers a refresh, so hiding the page sends no request.
        if (z) {
            refreshUserInfo();
        }
    }

    @Override
    public final void b2(Bundle bundle) {
        super.b2(bundle);
        // Registers this fragment with EventBus after the base setup. onUserInfoChangeEvent carries
        // @Subscribe.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        // The check keeps unregister from running when this fragment is not registered with the
        // default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public final void onUserInfoChangeEvent(EventUserInfoChangeMsg eventUserInfoChangeMsg) {
        // Every EventUserInfoChangeMsg posted on the default EventBus reruns the full refresh.
        // With the default thread mode of @Subscribe, the handler runs on the thread that posted
        // the event.
        refreshUserInfo();
    }
}
