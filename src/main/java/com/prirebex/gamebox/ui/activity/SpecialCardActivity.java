/*
 * Shows the money-saving card screen. It has the user's avatar and nickname, a horizontal list of
 * card offers and the rules text. Three presenters each get this activity as their callback. The
 * card list is fetched once in initData and lands in onSpecialCardListLoaded. The card status is
 * reloaded on every resume and after each identifier callback, and lands in
 * onSpecialCardInfoLoaded. That method switches the screen between an opened-card state and a
 * purchase state and sets the global AppApplication.isReady flag to match.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.SpecialCardInfoBean;
import com.prirebex.gamebox.bean.SpecialCardListBean;
import com.prirebex.gamebox.bean.UserDaoBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import http.GetRequest;


import app.presenter.SpecialCardInfoFragment;
import app.presenter.SpecialCardCoinGetFragment;
import app.presenter.SpecialCardListCallBack;
import app.presenter.SpecialCardFragment;

import app.callback2.IdentifierCallback;
import app.callback2.SpecialCardInfoCallback;
import app.callback2.SpecialCardListCallback;

import app.listener.SpecialCardClickListener;
import app.listener.SpecialCardClaimListener;

import app.utils.ImageUtils;

import app.adapter.GameBoxTypedAdapter;

import util.DensityUtils;

import com.gyf.immersionbar.ImmersionBar;

import base.BaseActivity;
import app.core.AppContext;

public final class SpecialCardActivity extends BaseActivity implements SpecialCardInfoCallback, SpecialCardListCallback, IdentifierCallback {
    public static final SpecialCardCompanion companion = new SpecialCardCompanion();
    /**
     * Loads the card status by username. onResume and onIdentifier both reload through it.
     */
    public SpecialCardInfoFragment accountPresenter = new SpecialCardInfoFragment(this);
    public SpecialCardInfoBean cardInfo;
    /**
     * Passed into the list request's callback in initData, which routes the response back to
     * onSpecialCardListLoaded.
     */
    public SpecialCardFragment cardListPresenter = new SpecialCardFragment(this);
    /**
     * The same list instance is given to the adapter in initViews. Updates must change it in place
     * and notify the adapter, not replace it.
     */
    public ArrayList<SpecialCardListBean.CDTO> cardList = new ArrayList<>();
    public SpecialCardCoinGetFragment infoPresenter = new SpecialCardCoinGetFragment(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void initStatusBar() {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(false);
        helper.init();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_special_card;
    }
    
    @Override
    public void initViews() {
        UserDaoBean user = AppApplication.getCurrentUser();
        // When no user is logged in, a null image address is passed together with the default head
        // resource.
        ImageUtils.loadImageWithSize(this, user == null ? null : user.getAvatar(), (ImageView) findViewById(R.id.iv_special_card_pic),
                R.mipmap.default_head_boy);
        ((TextView) findViewById(R.id.tv_title_special_card)).setText("省钱黑卡");
        ((RecyclerView) findViewById(R.id.rv_special_card_list))
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) findViewById(R.id.rv_special_card_list)).setAdapter(new GameBoxTypedAdapter(cardList, 25));
    }
    
    @Override
    public void initData() {
        Context context = AppContext.context;
        // The card list is requested once per creation and is not refreshed on resume.
        new GetRequest("/cdcloudv2/moneysavingcard/get_shq_card").execute(new SpecialCardListCallBack(cardListPresenter));
    }
    
    @Override
    public void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back_special_card)).setOnClickListener(new SpecialCardClaimListener(this, 0));
        ((TextView) findViewById(R.id.tv_special_card_gold_record)).setOnClickListener(new SpecialCardClickListener(this, 0));
        ((TextView) findViewById(R.id.tv_special_card_buy)).setOnClickListener(new SpecialCardClaimListener(this, 1));
        ((TextView) findViewById(R.id.tv_special_card_con)).setOnClickListener(new SpecialCardClickListener(this, 1));
    }
    
    @Override
    public void onSpecialCardInfoLoaded(SpecialCardInfoBean specialCardInfoBean) {
        this.cardInfo = specialCardInfoBean;
        TextView nickname = (TextView) findViewById(R.id.tv_special_card_nickname);
        UserDaoBean loginUser = AppApplication.currentUser;
        nickname.setText(loginUser == null ? null : loginUser.getNicename());
        // Only the value 1 counts as an open month card. It also sets the global
        // AppApplication.isReady flag, which other screens can read. Any other value shows
        // the purchase state.
        if (specialCardInfoBean.getOpen_monthcard() == 1) {
            AppApplication.isReady = true;
            ((TextView) findViewById(R.id.tv_special_card_username))
                    .setText(Intrinsics.stringPlus(DensityUtils.formatDate(specialCardInfoBean.getMonthcard_end()), "到期"));
            ((TextView) findViewById(R.id.tv_special_card_con)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_special_card_title)).setText("每日领取金币");
            ((TextView) findViewById(R.id.tv_special_card_type))
                    .setText(new StringBuilder("你已累计获得")
                    .append((Object) specialCardInfoBean.getGold_count()).append("金币").toString());
            // When is_have is 1, the claim button shows the claimed label. Any other value invites
            // a claim.
            if (specialCardInfoBean.getIs_have() == 1) {
                ((TextView) findViewById(R.id.tv_special_card_buy)).setText("已领取");
            } else {
                ((TextView) findViewById(R.id.tv_special_card_buy)).setText("点击领取");
            }
            ((TextView) findViewById(R.id.tv_special_card_gold_record)).setVisibility(View.VISIBLE);
        } else {
            AppApplication.isReady = false;
            ((TextView) findViewById(R.id.tv_special_card_username))
                    .setText(Intrinsics.stringPlus("账号：", AppApplication.username));
            ((TextView) findViewById(R.id.tv_special_card_con)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_special_card_title)).setText("省钱黑卡");
            StringBuilder builder = new StringBuilder("开通就回本,每天再送");
            // jinbi must parse as a number, because parseFloat throws on other text. The shown
            // amount is a tenth of it with the fraction cut off: "300" gives 30, and "25" gives
            // 2.5, shown as 2.
            double jinbi = Float.parseFloat(specialCardInfoBean.getJinbi());
            Double.isNaN(jinbi);
            Double.isNaN(jinbi);
            ((TextView) findViewById(R.id.tv_special_card_type))
                    .setText(builder.append((int) (jinbi * 0.1)).append('元').toString());
            ((TextView) findViewById(R.id.tv_special_card_buy)).setText("立即开通");
            ((TextView) findViewById(R.id.tv_special_card_gold_record)).setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume lets the screen pick up a purchase made on another screen.
        accountPresenter.loadUserInfo(AppApplication.username);
    }
    
    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onSpecialCardListLoaded(SpecialCardListBean specialCardListBean) {
        // Clears and refills the shared list, then notifies the adapter if one is attached.
        cardList.clear();
        cardList.addAll(specialCardListBean.getC());
        RecyclerView.Adapter adapter = ((RecyclerView) findViewById(R.id.rv_special_card_list)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The last rule line is the tip, the others form the content
        String tip = (String) specialCardListBean.getGz().get(specialCardListBean.getGz().size() - 1);
        StringBuilder builder = new StringBuilder();
        int lastIndex = specialCardListBean.getGz().size() - 1;
        for (int i = 0; i < lastIndex; i++) {
            builder.append(Intrinsics.stringPlus((String) specialCardListBean.getGz().get(i), "\n"));
        }
        ((TextView) findViewById(R.id.tv_special_card_content)).setText(builder.toString());
        ((TextView) findViewById(R.id.tv_special_card_tip)).setText(tip);
    }
    
    @Override
    public void onIdentifier(String msg) {
        // The card status is reloaded before the message is shown, so a claim is reflected in the
        // button label.
        accountPresenter.loadUserInfo(AppApplication.username);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public static final class SpecialCardCompanion {
        /**
         * Opens this screen from any context.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, SpecialCardActivity.class));
        }
    }
}
