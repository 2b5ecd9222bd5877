/*
 * Runs a registration screen whose click and focus listeners are each built with this activity and
 * an index. onContent toasts a message and starts a resend countdown on the get-code button.
 * onRegisterResult does not stop at registration: it logs in straight away with the registered
 * username and password plus the device id. On login success it stores the returned user in
 * AppApplication's static fields and saves it as JSON under "user_info". It also writes the
 * username through usernamePref, posts EventLoginMsg, saves the account on a new thread and
 * finishes the activity.
 */
package com.prirebex.gamebox.ui.activity;

import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import kotlin.LazyKt;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.EventLoginMsg;
import com.prirebex.gamebox.bean.RegisterBean;
import com.prirebex.gamebox.bean.UserDaoBean;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

import java.util.regex.Pattern;

import kotlin.reflect.KProperty;

import app.presenter.CodeVerifyPresenter;
import app.presenter.ExtraViewFragment;
import app.presenter.LoginFragment;

import app.callback2.ContentCallback;
import app.callback2.RegisterCallback;
import app.callback2.UserLoginCallback;

import app.listener.RegisterClickListener2;
import app.listener.RegisterClickListener;
import app.listener.RegisterFieldFocusListener;
import app.listener.RegisterInputFocusListener;

import app.emulator.DeviceIds;
import app.emulator.KeyboardUtils;
import app.emulator.LoginFileStore;
import app.emulator.PreferenceDelegate;
import app.emulator.ResendCountDownTimer;
import app.emulator.SaveLoginAccountTask;
import app.emulator.SharedPreferencesProvider;

import base.BaseActivity;


public final class RegisterActivity
    extends BaseActivity
    implements ContentCallback, RegisterCallback {
  public static final Companion Companion;
  /**
   * Holds one entry; index 0 is the property reference passed to usernamePref.setValue.
   */
  public static final KProperty[] propertyRefs;
  /**
   * Bound to the "login_username" key; written only after a successful login, with the username
   * from the login response.
   */
  public final PreferenceDelegate usernamePref;
  public final Pattern chinesePattern;
  public ExtraViewFragment phoneRegisterPresenter;
  public CodeVerifyPresenter loginPresenter;
  public int registerType;

  static {
    // Property reference handed to the login username preference delegate.
    KProperty[] refs = new KProperty[1];
    PropertyReference0Impl usernameRef = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(RegisterActivity.class), "username", "<v#0>");
    refs[0] = usernameRef;
    propertyRefs = refs;
    Companion = new Companion();
  }

  public static final class Companion {}

  public RegisterActivity() {
    this.phoneRegisterPresenter = new ExtraViewFragment(this);
    this.loginPresenter = new CodeVerifyPresenter(this);
    this.chinesePattern = Pattern.compile("[一-龥]");
    this.usernamePref = new PreferenceDelegate<>(this, "login_username");
  }

  @Override
  public final void initViews() {}

  @Override
  public final int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  public final void initData() {}

  @Override
  public final void showError(String msg) {
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(this, msg, 0).show();
  }

  @Override
  public final void onRegisterResult(RegisterBean registerBean, String msg) {
    UserLoginCallback loginCallback;
    // The register message is boxed so the anonymous login callback can read it later; on login
    // success this message, not the login message, is the one shown.
    Ref.ObjectRef<String> msg1 = new Ref.ObjectRef<>();
    msg1.element = msg;
    // The keyboard is hidden before the login request starts, whatever its outcome.
    KeyboardUtils.hideKeyboard(this);
    loginCallback =
        new UserLoginCallback() {
          @Override
          public void onLoginResult(UserDaoBean loginResponseBean, String msg) {
            SharedPreferences.Editor jsonToSave;
            Toast.makeText(RegisterActivity.this, msg1.element, 0).show();
            AppApplication.Companion companion = AppApplication.Companion;
            // Id, username and the current user all come from the login response rather than the
            // register bean.
            String id = loginResponseBean.getId();
            AppApplication.userId = id;
            String username = loginResponseBean.getUsername();
            AppApplication.username = username;
            AppApplication.currentUser = loginResponseBean;
            RegisterActivity registerActivity = RegisterActivity.this;
            // Preferences come lazily from SharedPreferencesProvider and are resolved once by
            // getValue below.
            kotlin.Lazy<SharedPreferences> prefsLazy = LazyKt.lazy(new SharedPreferencesProvider(registerActivity));
            // The whole UserDaoBean is serialized with Gson, so "user_info" holds its JSON form.
            String json = new Gson().toJson(loginResponseBean);
            Object prefs = prefsLazy.getValue();
            jsonToSave = ((SharedPreferences) prefs).edit();
            // Generic preference write: longs are stored as long, everything else as string.
            if ((Object) json instanceof Long) {
              jsonToSave.putLong("user_info", ((Number) (Object) json).longValue()).apply();
            } else {
              jsonToSave.putString("user_info", json).apply();
            }
            RegisterActivity registerActivity2 = RegisterActivity.this;
            String username2 = loginResponseBean.getUsername();
            // Passes propertyRefs[0] as the property, and the login username becomes the stored
            // "login_username".
            registerActivity2.usernamePref.setValue(RegisterActivity.propertyRefs[0], username2);
            // Login state is announced on the default EventBus only after the statics and
            // preferences are written, so subscribers see them set.
            EventBus.getDefault().post(new EventLoginMsg());
            String json2 = LoginFileStore.loginFilePath;
            // Saving runs on a plain new thread, so finish() on the next line does not wait for
            // it.
            new Thread(new SaveLoginAccountTask(loginResponseBean)).start();
            RegisterActivity.this.finish();
          }

          @Override
          public void showError(String msg) {
            Toast.makeText(RegisterActivity.this, msg, 0).show();
          }
        };
    // LoginFragment gets the callback above; a successful registration therefore ends signed in as
    // that account on this device's id.
    LoginFragment loginFragment = new LoginFragment(loginCallback);
    String username = registerBean.getUsername();
    String password = registerBean.getPassword();
    String deviceId = DeviceIds.getDeviceId(this);
    loginFragment.login(username, password, deviceId);
  }

  /**
   * Listener classes are reused across controls and told apart by index: RegisterClickListener 0
   * to 3 on back, phone tab, protocol agree and get-code, RegisterClickListener2 0 to 2 on
   * password tab, protocol and register.
   */
  @Override
  public final void initListeners() {
    ((ImageView) findViewById(R.id.iv_back_register))
        .setOnClickListener(new RegisterClickListener(this, 0));
    ((TextView) findViewById(R.id.tv_register_tab_phone))
        .setOnClickListener(new RegisterClickListener(this, 1));
    ((TextView) findViewById(R.id.tv_register_tab_pwd))
        .setOnClickListener(new RegisterClickListener2(this, 0));
    ((TextView) findViewById(R.id.tv_register_protocol_agree))
        .setOnClickListener(new RegisterClickListener(this, 2));
    ((TextView) findViewById(R.id.tv_register_protocol))
        .setOnClickListener(new RegisterClickListener2(this, 1));
    ((TextView) findViewById(R.id.tv_register_code_get))
        .setOnClickListener(new RegisterClickListener(this, 3));
    ((TextView) findViewById(R.id.tv_register_register))
        .setOnClickListener(new RegisterClickListener2(this, 2));
    ((EditText) findViewById(R.id.et_register_phone_phone))
        .setOnFocusChangeListener(new RegisterInputFocusListener(this, 1));
    ((EditText) findViewById(R.id.et_register_phone_code))
        .setOnFocusChangeListener(new RegisterFieldFocusListener(this, 2));
    ((EditText) findViewById(R.id.et_register_phone_pwd))
        .setOnFocusChangeListener(new RegisterInputFocusListener(this, 2));
    ((EditText) findViewById(R.id.et_register_pwd_name))
        .setOnFocusChangeListener(new RegisterFieldFocusListener(this, 0));
    ((EditText) findViewById(R.id.et_register_pwd_pwd))
        .setOnFocusChangeListener(new RegisterInputFocusListener(this, 0));
    ((EditText) findViewById(R.id.et_register_pwd_again))
        .setOnFocusChangeListener(new RegisterFieldFocusListener(this, 1));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  public final void onContent(String content) {
    // A new ResendCountDownTimer is created on every call, after the message is toasted.
    Toast.makeText(this, content, 0).show();
    new ResendCountDownTimer((TextView) findViewById(R.id.tv_register_code_get)).start();
  }
}
