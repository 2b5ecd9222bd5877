/*
 * Shows the account and settings screen. Layout setup fills in a cache-size label and a version
 * label, and click listeners go on each settings row. On every resume a presenter loads the
 * account for the global user id. The result comes back through onUserInfoLoaded, which fills in
 * the phone and real-name status rows.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.d;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.UserInfoBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

import java.math.BigDecimal;

import kotlin.reflect.KProperty;

import app.presenter.UserInfoPresenter;

import app.callback2.UserInfoCallback;

import app.listener.SettingsAccountClickListener;
import app.listener.SettingsClickListener;

import app.emulator.RomLauncher;

import base.BaseActivity;

public final class SettingsActivity extends BaseActivity implements UserInfoCallback {
    public static final KProperty<Object>[] delegatedProperties;
    public UserInfoBean userInfoBean;
    public static final SettingsCompanion companion = new SettingsCompanion();
    
    static {
        // A reflection reference to a "userInfo" property of this class, kept in a static array.
        delegatedProperties = new KProperty[]{new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(SettingsActivity.class), "userInfo", "<v#0>")};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews() {
        ((TextView)findViewById(R.id.tv_title)).setText("账号安全");
        long cacheSize = d.n(getCacheDir());
        // The external cache is added only when external storage reports "mounted", so an
        // unmounted card adds nothing to the total.
        if(Environment.getExternalStorageState().equals("mounted")) {
            cacheSize += d.n(getExternalCacheDir());
        }

        // Cache size shown in megabytes, gigabytes or terabytes
        double size = ((double)cacheSize);
        Double.isNaN(size);
        Double.isNaN(size);
        // Two divisions by 1024 turn bytes into megabytes. For example, 5,242,880 bytes gives 5.0.
        size /= 1024;
        size /= 1024;
        double gigabytes = size / 1024;
        // Picks the largest unit that is at least 1, rounding half up to two decimals. 5,242,880
        // bytes gives "5.00M", and 3,221,225,472 bytes gives 3072 MB, which is 3.0 GB, so "3.00G".
        // The terabyte branch divides gigabytes by 1024 once more.
        String sizeText = gigabytes >= 1.0 ? (gigabytes / 1024 >= 1.0 ? new BigDecimal(gigabytes / 1024).setScale(2, 4).toPlainString() + "T" : new BigDecimal(Double.toString(gigabytes)).setScale(2, 4).toPlainString() + "G") : new BigDecimal(Double.toString(size)).setScale(2, 4).toPlainString() + "M";
        ((TextView)findViewById(R.id.tv_settings_clear)).setText(sizeText);
        ((TextView)findViewById(R.id.tv_settings_version)).setText(Intrinsics.stringPlus("v", RomLauncher.getVersionName(this)));
    }

    @Override
    public void initData() {
    }

    public static final class SettingsCompanion {}

    /**
     * Each row gets its own listener built from one of two listener classes plus an index. A row's
     * behaviour is set by that class and index pair, so both must be kept when rows change.
     */
    @Override
    public void initListeners() {
        ((ImageButton)findViewById(R.id.iv_back)).setOnClickListener(new SettingsClickListener(this, 0));
        ((LinearLayout)findViewById(R.id.ll_settings_phone)).setOnClickListener(new SettingsAccountClickListener(this, 0));
        ((LinearLayout)findViewById(R.id.ll_settings_user)).setOnClickListener(new SettingsClickListener(this, 1));
        ((LinearLayout)findViewById(R.id.ll_settings_pwd)).setOnClickListener(new SettingsAccountClickListener(this, 1));
        ((LinearLayout)findViewById(R.id.ll_yonghuxieyi)).setOnClickListener(new SettingsClickListener(this, 2));
        ((LinearLayout)findViewById(R.id.ll_yingsi_zhengce)).setOnClickListener(new SettingsAccountClickListener(this, 2));
        ((LinearLayout)findViewById(R.id.ll_settings_clear)).setOnClickListener(new SettingsClickListener(this, 3));
        ((TextView)findViewById(R.id.tv_settings_logout)).setOnClickListener(new SettingsAccountClickListener(this, 3));
        ((LinearLayout)findViewById(R.id.ll_settings_version)).setOnClickListener(new SettingsClickListener(this, 4));
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new presenter is made on each resume, so the phone and verification rows refresh after
        // the user comes back from editing them.
        UserInfoPresenter presenter = new UserInfoPresenter(this);
        presenter.loadAccountInfo(AppApplication.userId);
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        if(TextUtils.isEmpty((userInfoBean.getMobile()))) {
            ((TextView)findViewById(R.id.tv_settings_phone)).setText("未绑定");
        }
        else {
            ((TextView)findViewById(R.id.tv_settings_phone)).setText(userInfoBean.getMobile());
        }

        if(TextUtils.isEmpty((userInfoBean.getId_card()))) {
            ((TextView)findViewById(R.id.tv_settings_user)).setText("未实名");
            // Returning early keeps the verified text from overwriting the unverified one.
            return;
        }

        ((TextView)findViewById(R.id.tv_settings_user)).setText("已实名");
    }
}
