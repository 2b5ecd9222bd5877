/*
 * Sets up process-wide state when the app starts. Construction registers SmartRefreshLayout's
 * default header and footer factories. onCreate publishes this Application as instance and
 * AppContext.context, then restores the signed-in user from the user_info preferences, parsing the
 * stored JSON with Gson into currentUser and copying userId and username from it with empty
 * strings in place of null. The static strings start empty, so userId, username, agent and appId
 * read as an empty string, not null, when no user is stored.
 */
package com.prirebex.gamebox.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirebex.gamebox.bean.UserDaoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.core.AppContext;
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

    /**
     * Returns what onCreate restored; null when nothing was stored or when parsing produced null.
     */
    public static final UserDaoBean getCurrentUser() {

        return currentUser;
    }

    @Override
    public final void onCreate() {

        super.onCreate();
        AppApplication.instance = AppApplication.this;
        AppContext.context = AppApplication.this;
        PreferenceDelegate userInfo =
            new PreferenceDelegate((Context) AppApplication.this, "user_info");
        // An empty or missing stored value skips restoring, leaving currentUser null and userId
        // and username at their initial empty strings.
        if ((TextUtils.isEmpty((String) userInfo.getValue(
            AppApplication.application[0])))) {

        } else {

            AppApplication.currentUser =
                (UserDaoBean) new Gson().fromJson((String) userInfo.getValue(
                    AppApplication.application[0]),
                    UserDaoBean.class);
            if (AppApplication.currentUser != null) {

                AppApplication.userId = AppApplication.currentUser.getId() == null
                    ? "" : AppApplication.currentUser.getId();
                AppApplication.username = AppApplication.currentUser.getUsername() == null
                    ? "" : AppApplication.currentUser.getUsername();
            }
        }

    }

    {

        // Runs in the instance initializer, so the factories are set as the Application object is
        // constructed, before onCreate; each later SmartRefreshLayout can then get a
        // ClassicsHeader and ClassicsFooter from them.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(AppApplication::createRefreshHeader);

        SmartRefreshLayout.setDefaultRefreshFooterCreator(AppApplication::createRefreshFooter);
    }

    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

        return new ClassicsHeader(context);
    }

    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {

        return new ClassicsFooter(context);
    }

    public static AppApplication instance;

    public static UserDaoBean currentUser;
    public static boolean isReady;


    public static String userId;
    public static String username;
    public static String agent;
    public static String appId;
    /** The end of the user's VIP time; empty while the user has none. */
    public static String vip_time = "";

    // property metadata handed to the "user_info" preference delegate
    public static final KProperty<Object>[] application;

    static {
        // Builds the one-element property array whose first entry onCreate passes to
        // PreferenceDelegate.getValue; the static initializer fills it before any instance exists.
        KProperty[] properties = new KProperty[1];
        PropertyReference0Impl reference = new PropertyReference0Impl(
            Reflection.getOrCreateKotlinClass(AppApplication.class), "userInfo", "<v#0>");
        properties[0] = reference;
        application = properties;
        Companion = new Companion();
        userId = "";
        username = "";
        agent = "";
        appId = "";
    }

}
