/*
 * Login screen: it fills in the last saved username, loads a login picture, and wires buttons and
 * focus listeners. On success, onLoginResult puts the user id, name and object on the application
 * class, saves the user as JSON in shared preferences, stores the name for the next prefill, posts
 * a login event, saves the account on a background thread and finishes. The activity is subscribed
 * to EventBus from onCreate to onDestroy, so a login event posted anywhere also closes it.
 */
package com.prirebex.gamebox.ui.activity;

import kotlin.LazyKt;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.EventLoginMsg;
import com.prirebex.gamebox.bean.UserDaoBean;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

import java.util.regex.Pattern;

import kotlin.reflect.KProperty;

import base.BaseActivity;

import app.presenter.LoginFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.callback2.UserLoginCallback;

import app.listener.LoginClickListener;
import app.listener.LoginClickListener2;
import app.listener.LoginFocusListener;
import app.listener.RechargeFocusListener;

import app.emulator.KeyboardUtils;
import app.emulator.LoginFileStore;
import app.emulator.PreferenceDelegate;
import app.emulator.SaveLoginAccountTask;
import app.emulator.SharedPreferencesProvider;

public final class LoginActivity extends BaseActivity implements UserLoginCallback {

  /**
   * Matches any single character from the CJK unified ideograph range U+4E00 to U+9FA5.
   */
  public final Pattern chinesePattern = Pattern.compile("[一-龥]");
  public LoginFragment presenter = new LoginFragment(this);
  /**
   * Reads and writes the preference key given here; getValue and setValue take a property
   * reference from propertyRefs.
   */
  public final PreferenceDelegate<String> loginNameStore = new PreferenceDelegate<>(this, "login_username");

  public static final KProperty<Object>[] propertyRefs;

  // property references handed to the delegated properties
  static {
    // Index 0 names loginName and index 1 names prefs; only index 0 is passed to loginNameStore in
    // this class.
    KProperty[] propertyRef = new KProperty[2];
    propertyRef[0] = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "loginName", "<v#0>");
    propertyRef[1] = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "prefs", "<v#0>");
    propertyRefs = (KProperty<Object>[]) propertyRef;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  public final void initViews() {
    EditText etName = findViewById(R.id.et_login_name);
    // Prefills the name field with the username saved by the last successful login.
    etName.setText(loginNameStore.getValue(propertyRefs[0]));
    // Appending the current time makes each URL unique, so Glide fetches afresh instead of reusing
    // a cached picture; the agent value chooses which picture.
    String loginImageUrl = "http://pic.gamebox.example/png/" + AppApplication.agent + "_android_login.png?" + System.currentTimeMillis();
    RequestBuilder<?> drawableBuilder = (RequestBuilder<?>) Glide.with(this)
        .load(loginImageUrl)
        .error(R.mipmap.img_login_pic);
    ImageView ivLoginPic = findViewById(R.id.iv_login_pic);
    drawableBuilder.into(ivLoginPic);
  }

  @Override
  public final void initData() {
  }

  @Override
  public final void initListeners() {
    ImageView backImageView = findViewById(R.id.iv_back_login);
    backImageView.setOnClickListener(new LoginClickListener(this, 0));
    TextView btnLogin = findViewById(R.id.tv_login_login);
    btnLogin.setOnClickListener(new LoginClickListener2(this, 0));
    TextView btnRegister = findViewById(R.id.tv_login_register);
    btnRegister.setOnClickListener(new LoginClickListener(this, 1));
    EditText etName = findViewById(R.id.et_login_name);
    etName.setOnFocusChangeListener(new RechargeFocusListener(this, 0));
    EditText etPwd = findViewById(R.id.et_login_pwd);
    etPwd.setOnFocusChangeListener(new LoginFocusListener(this, 1));
    TextView forgetPwd = findViewById(R.id.tv_login_forget_pwd);
    forgetPwd.setOnClickListener(new LoginClickListener2(this, 1));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final EventBus eventBus = EventBus.getDefault();
    // Registering here and unregistering in onDestroy ties the subscription to the activity's
    // life; otherwise EventBus would keep a reference to a destroyed activity.
    eventBus.register(this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    final EventBus eventBus = EventBus.getDefault();
    eventBus.unregister(this);
  }

  @Override
  public final void showError(String s) {
    Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onLoginResult(UserDaoBean loginResponseBean, String s) {
    // Hides the keyboard before the screen closes.
    KeyboardUtils.hideKeyboard(this);
    String loginId = loginResponseBean.getId();
    // The globals are set before the login event is posted below, so subscribers already see the
    // new user.
    AppApplication.userId = loginId;
    String loginUsername = loginResponseBean.getUsername();
    AppApplication.username = loginUsername;
    AppApplication.currentUser = loginResponseBean;
    SharedPreferencesProvider dbProvider = new SharedPreferencesProvider(this);
    // The lazy wrapper defers creating the SharedPreferences until getValue is called.
    kotlin.Lazy<SharedPreferences> spfAdapter = LazyKt.lazy(dbProvider);
    String userInfo = new Gson().toJson(loginResponseBean);
    // store the serialized user under "user_info"
    Object prefs = spfAdapter.getValue();
    SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
    ((Object) userInfo instanceof Long ? editor.putLong("user_info", ((Number) (Object) userInfo).longValue())
        : editor.putString("user_info", userInfo)).apply();
    String nameValue = loginResponseBean.getUsername();
    // Saves the name so the next initViews can prefill it.
    loginNameStore.setValue(propertyRefs[0], nameValue);
    Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    // Delivery is synchronous by default and this activity is itself subscribed, so onLoginEvent
    // runs here and finishes it.
    EventBus.getDefault().post(new EventLoginMsg());
    String loginFile = LoginFileStore.loginFilePath;
    // The account is saved on a separate thread that nobody waits for, so the activity finishes
    // whether or not the save is done.
    Thread thread = new Thread(new SaveLoginAccountTask(loginResponseBean));
    thread.start();
    finish();
  }

  @Subscribe
  public final void onLoginEvent(EventLoginMsg eventLoginMsg) {
    finish();
  }

}
