package com.prirebex.gamebox.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirebex.gamebox.bean.UserDaoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import h8.i_2;
import h8.q_2;

import k6.c_2;
import k6.d;
import k6.f_2;

import l8.h_2;

import app.emulator.PreferenceDelegate;

public final class AppApplication
    extends
        Application {

    public AppApplication() {

        super();
    }

    public static final class Companion {

    }

    public static final Companion Companion;

    public static final UserDaoBean getCurrentUser() {

        return currentUser;
    }

    @Override
    public final void onCreate() {

        super.onCreate();
        AppApplication.instance = AppApplication.this;
        PreferenceDelegate userInfo =
            new PreferenceDelegate((Context) AppApplication.this, "user_info");
        // If no user JSON is stored, currentUser stays null and userId and username keep their
        // empty-string defaults. A stored value is parsed with Gson; if that yields null, the two
        // strings also stay empty.
        if ((TextUtils.isEmpty((String) userInfo.getValue(
            AppApplication.application[0])))) {

        } else {

            AppApplication.currentUser =
                (UserDaoBean) new Gson().fromJson((String) userInfo.getValue(
                    AppApplication.application[0]),
                    UserDaoBean.class);
            if (AppApplication.currentUser != null) {

                AppApplication.userId = String.valueOf(AppApplication.currentUser.getId());
                UserDaoBean todo = AppApplication.currentUser;
                AppApplication.username = String.valueOf(todo == null ? null : todo.getUsername());
            }
        }

    }

    {

        // Runs on each construction, before onCreate, so every SmartRefreshLayout created
        // afterwards gets these default header and footer creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(AppApplication::createRefreshHeader);

        SmartRefreshLayout.setDefaultRefreshFooterCreator(AppApplication::createRefreshFooter);
    }

    public static d createRefreshHeader(Context context, f_2 layout) {

        return new i6.a_2(context);
    }

    public static c_2 createRefreshFooter(Context context, f_2 layout) {

        return new g6.a_2(context);
    }

    public static AppApplication instance;

    public static UserDaoBean currentUser;
    public static boolean isReady;


    public static String userId;
    public static String username;
    public static String sessionToken;
    public static String deviceId;

    // property metadata handed to the "user_info" preference delegate
    public static final h_2<Object>[] application;

    static {
        // A single-entry table. Index 0 is the property passed to PreferenceDelegate.getValue in
        // onCreate to read the stored user.
        h_2[] properties = new h_2[1];
        i_2 reference = new i_2(q_2.a(AppApplication.class), "<v#0>");
        properties[0] = reference;
        application = properties;
        Companion = new Companion();
        // The identity strings start empty rather than null, so readers can compare them without a
        // null check.
        userId = "";
        username = "";
        sessionToken = "";
        deviceId = "";
    }

}
