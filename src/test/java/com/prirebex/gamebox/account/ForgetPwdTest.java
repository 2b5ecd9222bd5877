/*
 * Two tests of the forgotten-password screen, built on AccountScreens, whose start, next and back
 * keep a stack of activity controllers like a task's back stack. The first test asks for an SMS
 * code and types the code the server recorded. It sets a new password, returns to the login screen
 * and logs in with that password. The second test types a wrong code and expects the server's
 * message as a toast.
 */
package com.prirebex.gamebox.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiStore;
import com.prirebex.gamebox.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A password reset by the SMS code sent to the bound phone works at the next login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ForgetPwdTest extends AccountScreens {

    @Test
    public void aPasswordResetBySmsCodeLogsIn() throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap("忘记密码");
        // next builds the screen that the login screen recorded as started after the 忘记密码 tap.
        Activity forget = next(login);
        type(forget, R.id.et_forget_pwd_phone, "13800000001");
        tap("获取验证码");
        // Read from the server's sentCodes for the same phone number, so the 获取验证码 tap must come
        // first.
        type(forget, R.id.et_forget_pwd_phone_code, ApiStore.str(server.store.sentCodes, "13800000001"));
        type(forget, R.id.et_forget_pwd_pwd, "fresh123");
        tap("确定");
        pump(2000);
        assertTrue(forget.isFinishing());
        // back destroys the finished reset screen and restarts and resumes the login screen below
        // it, so its fields take the next typing.
        back();

        type(login, R.id.et_login_name, "player1");
        type(login, R.id.et_login_pwd, "fresh123");
        tap("登录");
        pump(2000);
        assertEquals("1", AppApplication.userId);
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        Activity forget = start(new Intent(RuntimeEnvironment.getApplication(), com.prirebex.gamebox.ui.activity.ForgetPwdActivity.class));
        type(forget, R.id.et_forget_pwd_phone, "player1");
        type(forget, R.id.et_forget_pwd_phone_code, "000000");
        type(forget, R.id.et_forget_pwd_pwd, "fresh123");
        tap("确定");
        pump(2000);
        // ShadowToast holds only the latest toast, so the check is made right after the pump.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
