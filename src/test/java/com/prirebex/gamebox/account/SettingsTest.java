/*
 * Opens the settings screen from a logged-in 我的 tab and checks each setting against the ApiServer
 * store, the toasts and the texts on screen. The settings helper runs first in every test; store
 * changes a test depends on, such as blanking the mobile, are made before it so that the screen
 * loads them.
 */
package com.prirebex.gamebox.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiStore;

import app.emulator.LoginFileStore;
import app.emulator.SaveLoginAccountTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** From 我的 → 设置: change the password, bind and unbind a phone, real-name check, agreements, cache, update, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SettingsTest extends AccountScreens {

    /**
     * Logs the seeded user in, opens the 我的 tab, taps 设置 and returns the screen that tap started.
     */
    private Activity settings() throws Exception {
        loggedIn();
        Activity main = myTab();
        tap("设置");
        return next(main);
    }

    @Test
    public void aChangedPasswordIsTheOneTheServerKeeps() throws Exception {
        settings();
        // Writes the current account to the login file before the change, so the check below can
        // see that file carry the new password afterwards.
        new SaveLoginAccountTask(AppApplication.currentUser).run();
        tap("密码");
        type(R.id.et_pwd_modify_old, "pass123");
        type(R.id.et_pwd_modify_new, "newpass9");
        type(R.id.et_pwd_modify_again, "newpass9");
        tap("确定");
        pump(2000);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password must reach both the server's user 1 and the saved login file's pwd
        // field.
        assertEquals("newpass9", ApiStore.str(server.store.user("1"), "password"));
        assertTrue(com.bumptech.glide.f_2.c(LoginFileStore.readLoginFile()).contains("\"pwd\":\"newpass9\""));
    }

    @Test
    public void aBoundPhoneShowsInSettings() throws Exception {
        // Blanking user 1's mobile before settings loads makes it show 未绑定, so the phone dialog
        // asks for a number to bind.
        server.store.user("1").addProperty("mobile", "");
        Activity settings = settings();
        assertTrue(texts().contains("未绑定"));
        tap("手机");
        type(R.id.et_phone_binding_phone, "13700000007");
        tap("获取验证码");
        type(R.id.et_phone_binding_code, ApiStore.str(server.store.sentCodes, "13700000007"));
        click(R.id.tv_dialog_phone_binding_confirm);
        pump(2000);
        assertTrue(texts().toString(), texts().contains("13700000007"));
    }

    @Test
    public void anUnboundPhoneAndARealNameShowInSettings() throws Exception {
        settings();
        // User 1 already has a phone bound, so the phone dialog unbinds: it takes only a code,
        // read here from the server's sentCodes under the key "1".
        assertTrue(texts().contains("13800000001"));
        tap("手机");
        tap("获取验证码");
        type(R.id.et_phone_binding_code, ApiStore.str(server.store.sentCodes, "1"));
        click(R.id.tv_dialog_phone_binding_confirm);
        tap("用户");
        type(R.id.et_card_binding_name, "张三");
        type(R.id.et_card_binding_card, "11010519491231002X");
        tap("确定");
        pump(2000);
        // After the unbinding and the real-name check, settings shows both 未绑定 and 已实名.
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("未绑定", "已实名")));
    }

    @Test
    public void aRefusedPhoneCodeShowsWhy() throws Exception {
        server.store.user("1").addProperty("mobile", "");
        settings();
        tap("手机");
        type(R.id.et_phone_binding_phone, "13700000007");
        tap("获取验证码");
        // Appending a digit makes the typed code differ from the one sent, so the confirm is
        // refused with 验证码错误.
        type(R.id.et_phone_binding_code, ApiStore.str(server.store.sentCodes, "13700000007") + "0");
        click(R.id.tv_dialog_phone_binding_confirm);
        pump(2000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedIdNumberShowsWhy() throws Exception {
        settings();
        tap("用户");
        type(R.id.et_card_binding_name, "张三");
        // A six-character id number is refused, and the reason arrives as the latest toast within
        // the pump.
        type(R.id.et_card_binding_card, "110105");
        tap("确定");
        pump(2000);
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementsCacheAndUpdateAnswer() throws Exception {
        Activity settings = settings();
        tap("用户协议");
        // Only the started intent is read: its url extra must end with the agreement path; the
        // screen itself is not opened.
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("url").endsWith("/agreement/xieyi"));
        tap("清除");
        // Once cleared, the cache size reads 0.00M.
        assertTrue(texts().contains("0.00M"));
        tap("检查更新");
        pump(2000);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggingOutShowsTheLoggedOutMyTab() throws Exception {
        settings();
        tap("退出登录");
        back();
        // Logging out empties the static user id and the user_info preference; going back then
        // shows the 我的 tab with 登录/注册 again.
        assertEquals("", AppApplication.userId);
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("shared_data", Context.MODE_PRIVATE)
            .getString("user_info", ""));
        assertTrue(texts().toString(), texts().contains("登录/注册"));
    }
}
