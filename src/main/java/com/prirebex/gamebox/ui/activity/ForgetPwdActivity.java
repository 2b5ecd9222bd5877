/*
 * Password reset screen. initListeners attaches click and focus listeners to the back button, the
 * service link, the phone, code and password fields, the get-code view and the confirm button.
 * onContent shows a message and starts a ResendCountDownTimer on the get-code view. onPath shows a
 * message, hides the keyboard and closes the screen.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import app.callback2.ContentCallback;
import app.callback2.PathCallback;

import com.prirebex.gamebox.R;

import java.util.regex.Pattern;

import app.listener.ForgetPwdClickListener;
import app.listener.ForgetPwdFocusListener;
import app.listener.ForgetPwdSubmitListener;
import app.listener.LoginFocusListener;

import app.emulator.KeyboardUtils;
import app.emulator.ResendCountDownTimer;

// 忘记密码
public final class ForgetPwdActivity extends BaseActivity implements ContentCallback, PathCallback {

    public final Pattern chinesePattern;
    
    public ForgetPwdActivity() {
        this.chinesePattern = Pattern.compile("[\u4e00-\u9fa5]");
    }
    
    @Override
    public final void initViews() {
        ((TextView)this.findViewById(R.id.tv_title)).setText("忘记密码");
    }
    
    /**
     * The phone and password fields share ForgetPwdFocusListener with 0 and 1, while the code
     * field uses LoginFocusListener; the same number on different listener classes refers to
     * different controls.
     */
    @Override
    public final void initListeners() {
        ((ImageButton)this.findViewById(R.id.iv_back)).setOnClickListener(new ForgetPwdSubmitListener(this, 0));
        ((TextView)this.findViewById(R.id.tv_forget_pwd_server)).setOnClickListener(new ForgetPwdClickListener(this, 0));
        ((EditText)this.findViewById(R.id.et_forget_pwd_phone)).setOnFocusChangeListener(new ForgetPwdFocusListener(this, 0));
        ((EditText)this.findViewById(R.id.et_forget_pwd_phone_code)).setOnFocusChangeListener(new LoginFocusListener(this, 0));
        ((EditText)this.findViewById(R.id.et_forget_pwd_pwd)).setOnFocusChangeListener(new ForgetPwdFocusListener(this, 1));
        ((TextView)this.findViewById(R.id.tv_forget_pwd_code_get)).setOnClickListener(new ForgetPwdClickListener(this, 1));
        ((TextView)this.findViewById(R.id.tv_forget_pwd_confirm)).setOnClickListener(new ForgetPwdSubmitListener(this, 1));
    }
    
    @Override
    public final void initData() {
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }
    
    @Override
    public final void onPath(final String msg) {
        KeyboardUtils.hideKeyboard(this);
        // 0 is Toast.LENGTH_SHORT; the keyboard is hidden first, then finish closes the screen
        // after the message is queued.
        Toast.makeText(this, msg, 0).show();
        this.finish();
    }
    
    @Override
    public final void onContent(final String content) {
        Toast.makeText(this, content, 0).show();
        // A new timer is created on every call, so a second onContent while one is running starts
        // another timer on the same view.
        final ResendCountDownTimer resendCountDownTimer = new ResendCountDownTimer((TextView)this.findViewById(R.id.tv_forget_pwd_code_get));
        resendCountDownTimer.start();
    }
    
    @Override
    public final void showError(final String msg) {
        // Shows the message only; the screen stays open for another try.
        Toast.makeText(this, msg, 0).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
