/*
 * Drives the registration screen through its phone-code form and its account-password form against
 * the ApiServer held by the AccountScreens base, then checks what the app and the server keep.
 * Each test ends on state outside the activity: AppApplication.username, the password the server
 * stored, or the latest toast.
 */
package com.prirebex.gamebox.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiStore;
import com.prirebex.gamebox.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A phone with the SMS code it was sent, or an account with a password, registers and is logged in at once; an empty code is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class RegisterTest extends AccountScreens {

    @Test
    public void registeringByPhoneLogsInAndShowsTheNameOnMyTab() throws Exception {
        Activity main = myTab();
        tap("登录/注册");
        Activity login = next(main);
        tap("注册");
        Activity register = next(login);
        type(register, R.id.et_register_phone_phone, "13900000009");
        tap("获取验证码");
        type(register, R.id.et_register_phone_pwd, "secret99");
        // The code typed is the one the server recorded in sentCodes for this number when 获取验证码
        // was tapped, so that tap must come before this line.
        type(register, R.id.et_register_phone_code, ApiStore.str(server.store.sentCodes, "13900000009"));
        tap("同意");
        tap("注册");
        // Twelve pump steps give the register request and the login after it time to finish before
        // the checks.
        pump(3000);

        // The screen closes itself once registration and login succeed.
        assertTrue(register.isFinishing());
        assertEquals("13900000009", AppApplication.username);
        // Going back lands on the 我的 tab, which must now show the account label built from the
        // registered phone.
        back();
        assertTrue(texts().toString(), texts().contains("账号：13900000009"));
    }

    @Test
    public void registeringByAccountAndPasswordLogsIn() throws Exception {
        // The screen is started directly instead of through the 我的 tab, and the 密码 tap switches it
        // to the account form.
        Activity register = start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegisterActivity.class));
        tap("密码");
        type(register, R.id.et_register_pwd_name, "newbie77");
        type(register, R.id.et_register_pwd_pwd, "secret99");
        type(register, R.id.et_register_pwd_again, "secret99");
        tap("同意");
        tap("注册");
        pump(2000);
        assertEquals("newbie77", AppApplication.username);
        // The server's record for the new name holds the typed password, so the request carried
        // it.
        assertEquals("secret99", ApiStore.str(server.store.userByName("newbie77"), "password"));
    }

    @Test
    public void anEmptyCodeIsRefused() throws Exception {
        // No code is typed and 获取验证码 is never tapped, and no pump follows 注册: the refusal is
        // already the latest toast right after the tap.
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_phone_phone, "13900000009");
        type(register, R.id.et_register_phone_pwd, "secret99");
        tap("同意");
        tap("注册");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
