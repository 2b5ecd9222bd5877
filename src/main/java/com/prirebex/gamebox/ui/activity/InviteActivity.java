/*
 * Shows the user's invite totals and opens a share sheet for an invite link. Each time the screen
 * resumes it requests the invite list for the user id and app id, and onInviteInfoLoaded writes
 * the money and number values into two text views. onInviteLoaded turns the invite title, excerpt
 * and image into a share bean and opens a bottom share dialog. An error from either request is
 * shown as a short toast.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.InviteBean;
import com.prirebex.gamebox.bean.InviteInfoBean;
import com.prirebex.gamebox.bean.ShareBean;
import com.prirebex.gamebox.view.dialog.ShareBottomDialog;
import com.lxj.xpopup.core.BasePopupView;

import app.core.AppContext;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.core.PopupInfo;

import http.GetRequest;
import http.RequestBuilder;

import com.gyf.immersionbar.ImmersionBar;

import base.BaseActivity;

import app.presenter.InviteInfoFragment;

import app.callback2.InviteCallback;
import app.callback2.InviteInfoCallback;

import app.listener.InviteClickListener;

public final class InviteActivity extends BaseActivity implements InviteInfoCallback, InviteCallback {

  public static final Companion Companion = new Companion();

  @Override
  public final int getLayoutId() {
    return R.layout.activity_invite;
  }

  @Override
  public final void initViews() {
  }

  @Override
  public final void initListeners() {
    ImageView backImageView = findViewById(R.id.iv_back_invite);
    // The back icon and the detail row both pass index 0, but to InviteClickListener classes from
    // two different packages, so they are separate listeners despite the same index.
    backImageView.setOnClickListener(new listeners.InviteClickListener(this, 0));
    LinearLayout inviteDetailLayout = findViewById(R.id.tv_invite_detail);
    inviteDetailLayout.setOnClickListener(new InviteClickListener(this, 0));
    LinearLayout invitePersonLayout = findViewById(R.id.tv_invite_person);
    invitePersonLayout.setOnClickListener(new listeners.InviteClickListener(this, 1));
    TextView btnInvite = findViewById(R.id.tv_invite_invite);
    btnInvite.setOnClickListener(new InviteClickListener(this, 1));
  }

  @Override
  public final void initStatusBar() {
    final ImmersionBar statusBarHelper = ImmersionBar.with(this);
    statusBarHelper.statusBarDarkFont(true);
    // ImmersionBar only applies the dark status bar font once init() runs, so init() must come
    // after the setting.
    statusBarHelper.init();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Fetching in onResume rather than initData means the totals are requested again every time
    // this screen comes back to the front, not just once.
    InviteInfoFragment inviteInfoFragment = new InviteInfoFragment(this);
    String userId = AppApplication.userId;
    Context context = AppContext.context;
    // Sends the user id as "uid" and the app id as "appid". The result comes back through
    // onInviteInfoLoaded.
    RequestBuilder request = new GetRequest("/cdcloudv2/Invited/getlist");
    request.addParam("uid", userId);
    request.addParam("appid", AppApplication.appId);
    request.execute(new app.presenter.InviteInfoCallback(inviteInfoFragment));
  }

  @Override
  public final void initData() {
  }

  @Override
  public final void showError(String s) {
    Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onInviteInfoLoaded(InviteInfoBean inviteInfoBean) {
    TextView tvInviteMoney = findViewById(R.id.tv_invite_money);
    // Both values are placed in the views as the bean returns them, with no formatting.
    tvInviteMoney.setText(inviteInfoBean.getMoney());
    TextView tvInviteNumber = findViewById(R.id.tv_invite_number);
    tvInviteNumber.setText(inviteInfoBean.getNumber());
  }

  @Override
  public final void onInviteLoaded(InviteBean inviteBean) {
    ShareBean shareBean = new ShareBean();
    shareBean.setTitle(inviteBean.getTitle());
    shareBean.setContent(inviteBean.getExcerpt());
    shareBean.setShareType(3);
    // The link is built from the current user id at the moment the dialog opens.
    shareBean.setUrl("https://www.gamebox.example/cdcloudv2/welcome/index?uid=" + AppApplication.userId);
    shareBean.setImageUrl(inviteBean.getImg());
    XPopup.Builder popupBuilder = new XPopup.Builder(this);
    PopupInfo popupOptions = popupBuilder.popupInfo;
    // Navigation bar colour and shadow are set directly on the builder's PopupInfo fields, before
    // asCustom attaches the dialog.
    popupOptions.navigationBarColor = getResources().getColor(R.color.black);
    popupOptions.hasShadowBg = false;
    // With destroy-on-dismiss, each call builds a fresh dialog instead of reusing a dismissed one.
    popupBuilder.isDestroyOnDismiss(true);
    BasePopupView basePopupView = new ShareBottomDialog(this, shareBean);
    // asCustom hands the builder's settings to the dialog, so it must run before show().
    popupBuilder.asCustom(basePopupView);
    basePopupView.show();
  }

  public static final class Companion { }

}
