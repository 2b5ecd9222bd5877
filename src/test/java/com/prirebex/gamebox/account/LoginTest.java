/*
 * Three login tests on a fresh server with nobody logged in. The first goes from the 我的 tab to
 * LoginActivity and logs in as player1. It then returns and expects the nickname Ace on the main
 * screen and player1 in the login file. The second expects the server's toast for a wrong
 * password, with userId left empty. The third expects the format toast for a five-character
 * password and for one with Chinese characters, with userId still empty.
 */
package com.prirebex.gamebox.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.emulator.LoginFileStore;

/** Logging in from 我的 shows the user there; wrong or badly formed passwords are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class LoginTest extends AccountScreens {

    @Test
    public void loginShowsTheNicknameOnMyTab() throws Exception {
        Activity main = myTab();
        // tap searches the last window first, so the 登录/注册 entry on the 我的 tab is found above any
        // window below it.
        tap("登录/注册");
        Activity login = next(main);
        type(login, R.id.et_login_name, "player1");
        type(login, R.id.et_login_pwd, "pass123");
        tap("登录");
        // 3000 ms is twelve pump rounds, on top of the 1500 ms that tap already pumps.
        pump(3000);

        assertTrue(login.isFinishing());
        assertEquals("1", AppApplication.userId);
        // back destroys the finished login screen and resumes the main screen, so 我的 shows the
        // logged-in user.
        back();
        assertTrue(texts().toString(), texts().contains("Ace"));
        assertTrue(com.bumptech.glide.f_2.c(LoginFileStore.readLoginFile()).contains("player1"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = buildLogin();
        type(login, R.id.et_login_name, "player1");
        type(login, R.id.et_login_pwd, "wrong12");
        tap("登录");
        pump(3000);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // Still the empty string set before the test, so the failed login stored no user.
        assertEquals("", AppApplication.userId);
    }

    @Test
    public void shortOrChinesePasswordsAreRefusedBeforeAnyRequest() throws Exception {
        Activity login = buildLogin();
        type(login, R.id.et_login_name, "player1");
        type(login, R.id.et_login_pwd, "pass1");
        tap("登录");
        // No extra pump is needed: tap already pumps 1500 ms, and this toast needs no reply from
        // the server.
        assertEquals("密码只能由6到12位英文或数字组成", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_pwd, "密码pass12");
        tap("登录");
        assertEquals("密码只能由6到12位英文或数字组成", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppApplication.userId);
    }

    private static Activity buildLogin() throws Exception {
        // Built directly rather than through start(), so the screen is not on the back stack;
        // these tests never call back().
        Activity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        pump(500);
        return login;
    }
}
