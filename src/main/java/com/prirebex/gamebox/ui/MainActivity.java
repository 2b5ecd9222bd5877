/*
 * Hosts the app's main screen, where a ViewPager of four fragments is driven by a TabLayout with
 * tabs at positions 0 to 4, and tab 2 opens a floating menu overlay instead of a page. onCreate
 * first settles a device identifier in MyApplication.imei, then creates the fragments and calls
 * initView and initData, and initData ends by asking the server for an update. Tab selections and
 * page changes keep each other in step and save the current page and tab in SpUtil under "whsy"
 * and "whsytab", which onActivityResult reads back. An accepted update is downloaded, and a
 * broadcast receiver installs it only when its package name and signatures match this app.
 */
package com.prirebex.gamebox.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.db.SaveUserInfoManager;
import com.prirebex.gamebox.domain.UpdateResult;
import com.prirebex.gamebox.fragment.AllGameFragments;
import com.prirebex.gamebox.fragment.TabFragment;
import com.prirebex.gamebox.fragment.UserFragment;
import com.prirebex.gamebox.network.NetWork;
import com.prirebex.gamebox.network.OkHttpClientManager;
import com.prirebex.gamebox.util.APPUtil;
import com.prirebex.gamebox.util.DownloadManagerUtil;
import com.prirebex.gamebox.util.LogUtils;
import com.prirebex.gamebox.util.MyApplication;
import com.prirebex.gamebox.util.SpUtil;
import com.prirebex.gamebox.util.StorageApkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Request;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

	private TabLayout mainTab;
	private FragmentPagerAdapter mAdapter;
	private ViewPager mViewPager;
	/**
	 * Pager pages in order, filled by initData from the four fragment fields below, so page
	 * indexes 0 to 3 follow their order.
	 */
	private List<Fragment> mFragments;
	private TabFragment tabFragment;
	private AllGameFragments dealFragment;
	private RebateActivityCopy serverFragment;
	private UserFragment userFragment;

	private FloatingActionButton btn_main;
	private LinearLayout ll;
	private TextView btnTopic, btnRecycle, btnInvite,
			btnTaskTry, btnActivity, btnRank;
	/**
	 * Time of the last back press that showed the exit toast; starting at 0 makes the first press
	 * always show the toast.
	 */
	private long exitTime = 0;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context = this;
		ImmersionBar.with(this).statusBarColor(R.color.colorWhite)
				.statusBarDarkFont(true).init();

		//动态获取权限
		final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Without phone-state permission, it asks for phone state and storage together, and the
		// device id is read only in onFinish once the request flow ends.
		if (!HiPermission.checkPermission(this, Manifest.permission.READ_PHONE_STATE))

		{
			List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
			permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "读取设备信息", R.drawable.permission_ic_phone));
			permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读取设备信息", R.drawable.permission_ic_storage));

			HiPermission.create(MainActivity.this)
					.permissions(permissionItems)
					.checkMutiPermission(new PermissionCallback() {
						@Override
						public void onClose() {

						}

						@Override
						public void onFinish() {
							// The grant is checked again here because getDeviceId requires
							// READ_PHONE_STATE.
							if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
								return;
							}
							MyApplication.imei = tm.getDeviceId();

						}

						@Override
						public void onDeny(String permission, int position) {

						}

						@Override
						public void onGuarantee(String permission, int position) {

						}
					});
		} else

		{
			MyApplication.imei = tm.getDeviceId();

		}

		// Fall back to a stored random id when no device id is available
		if (MyApplication.imei == null || MyApplication.imei.equals("")) {
			// This runs right after the permission request starts and before its callback, so with
			// permission missing a stored or new id is used here, and onFinish may replace it
			// later.
			String str = "";
			try {
				// If reading the stored id fails, str stays empty, so a new UUID is generated and
				// saved under "imeil"; later launches reuse it, which keeps the id stable across
				// runs.
				str = SaveUserInfoManager.getInstance(this).get("imeil");
			} catch (Exception e) {

			}
			if (str.isEmpty()) {
				str = UUID.randomUUID().toString();
				SaveUserInfoManager.getInstance(this).save("imeil", str);
			}
			MyApplication.imei = str;
		}


		// The fragments are created before initView and initData, which place them into the pager.
		tabFragment = new TabFragment();
		dealFragment = new AllGameFragments();
		serverFragment = new RebateActivityCopy();
		userFragment = new UserFragment();
		initView();
		initData();
	}

	private void initView() {
		ll = findViewById(R.id.ll);
		ll.setOnClickListener(this);
		btnTopic = findViewById(R.id.btn_topic);
		btnTopic.setOnClickListener(this);
		btnRecycle = findViewById(R.id.btn_recycle);
		btnRecycle.setOnClickListener(this);
		btnInvite = findViewById(R.id.btn_invite);
		btnInvite.setOnClickListener(this);
		btnTaskTry = findViewById(R.id.btn_task_try);
		btnTaskTry.setOnClickListener(this);
		btnActivity = findViewById(R.id.btn_activity);
		btnActivity.setOnClickListener(this);
		btnRank = findViewById(R.id.btn_rank);
		btnRank.setOnClickListener(this);
		mViewPager = (ViewPager) findViewById(R.id.vp_content);
		mainTab = findViewById(R.id.main_tab);
		mainTab.clearAnimation();
		mainTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

				// Tabs map to pages as 0→0, 1→1, 3→2 and 4→3; tab 2 has no page and opens the menu
				// overlay by clicking btn_main. Tabs 0, 1 and 4 save their page under "whsy" so
				// that onActivityResult can restore it.
				switch (tab.getPosition()) {
					case 0:
						mViewPager.setCurrentItem(0);
						SpUtil.putInt(context, "whsy", 0);
						break;
					case 1:
						mViewPager.setCurrentItem(1);
						SpUtil.putInt(context, "whsy", 1);

						break;
					case 2:
						btn_main.performClick();
						break;
					case 3:
						// The page at index 2 needs a login; without one, LoginActivity starts
						// with request code 3, which onActivityResult checks for.
						if (MyApplication.isLogined) {
							mViewPager.setCurrentItem(2);

						} else {
							Intent intent = new Intent(context, LoginActivity.class);
							startActivityForResult(intent, 3);
						}
						break;
					case 4:
						SpUtil.putInt(context, "whsy", 3);
						mViewPager.setCurrentItem(3);
						break;

				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		btn_main = (FloatingActionButton) findViewById(R.id.btn_main);
		btn_main.setOnClickListener(this);


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 200 for request 3 opens page 2 and selects its tab 3; any other result
		// restores the saved page and tab, where -1 means nothing was saved, e.g. whsy 1 and
		// whsytab 1 show the second page again.
		if (requestCode == 3 && resultCode == 200) {

			mViewPager.setCurrentItem(2);
			mainTab.getTabAt(3).select();

		} else {
			int whsy = SpUtil.getInt(context, "whsy", -1);
			int tabPosition = SpUtil.getInt(context, "whsytab", -1);
			if (whsy != -1) {
				mViewPager.setCurrentItem(whsy);
			}
			if (tabPosition != -1) {
				mainTab.getTabAt(tabPosition).select();
			}


		}
	}

	private void initData() {
		mFragments = new ArrayList<>();
		mFragments.add(tabFragment);
		mFragments.add(dealFragment);
		mFragments.add(serverFragment);
		mFragments.add(userFragment);
		mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// The same fragment instances from mFragments are returned each time, so the pager
				// reuses the objects built in onCreate.
				return mFragments.get(position);
			}

			@Override
			public int getCount() {
				return mFragments.size();
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				LogUtils.e("实例化fragment" + position);
				return super.instantiateItem(container, position);
			}
		};
		mViewPager.setAdapter(mAdapter);
		// A limit of 4 with four pages keeps every page's fragment alive once it is created, so
		// switching pages does not rebuild them.
		mViewPager.setOffscreenPageLimit(4);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Maps each page back to its tab and saves that tab index under "whsytab", so page
				// 2 saves 3 and page 3 saves 4; page 3 also sets the status bar to colorUser, and
				// the other pages set it to white.
				switch (position) {
					case 0:
						SpUtil.putInt(context, "whsytab", 0);
						ImmersionBar.with(MainActivity.this).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();
						mainTab.getTabAt(0).select();
						break;
					case 1:
						SpUtil.putInt(context, "whsytab", 1);
						ImmersionBar.with(MainActivity.this).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();
						mainTab.getTabAt(1).select();
						break;
					case 2:
						SpUtil.putInt(context, "whsytab", 3);
						ImmersionBar.with(MainActivity.this).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();
						// Tab 2 is the menu button, so page 2 maps to tab 3
						mainTab.getTabAt(3).select();
						break;
					case 3:
						SpUtil.putInt(context, "whsytab", 4);
						ImmersionBar.with(MainActivity.this).statusBarColor(R.color.colorUser).statusBarDarkFont(true).init();
						mainTab.getTabAt(4).select();
						break;


				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// The update check starts only after the pager is ready, so its dialog appears over a
		// built screen.
		checkUpdate();

	}

	private void checkUpdate() {
		NetWork.getInstance().getUpdateUrl(APPUtil.getAgentId(this), MyApplication.phoneType, new OkHttpClientManager.ResultCallback<UpdateResult>() {
			@Override
			public void onError(Request request, Exception e) {

			}

			@Override
			public void onResponse(final UpdateResult response) {
				// Only an A of "1" leads to the version check; otherwise B is logged and nothing
				// else happens.
				if (response.getA().equals("1")) {
					// A package left at the fixed Downloads path is deleted first when the helper
					// reports it present, so the new download can take that name.
					if (StorageApkUtil.isApkExit("游戏盒子")) {
						StorageApkUtil.deleteFile(new File("/mnt/sdcard/" + Environment.DIRECTORY_DOWNLOADS + "/" + "游戏盒子.apk"), MainActivity.this);
					}
					try {
						// Compares the local version code with the server's version string: local
						// 5 with "6" shows the dialog, with "5" it only logs, and a non-numeric
						// string throws into the outer catch, which shows the version toast.
						if (APPUtil.getVersionCode(MainActivity.this) < Integer.valueOf(response.getC().getVersion())) {
							//是否要去下载文件（弹出android原生对话框）
							AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.updateDialog);
							View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
							builder.setView(view);
							builder.setCancelable(true);
							TextView content = view.findViewById(R.id.dialog_update_content);

							content.setText(response.getC().getText());
							builder.create();
							AlertDialog dialog = builder.show();
							view.findViewById(R.id.dialog_update_download).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									try {

										// The receiver is registered only after the download
										// request returns; an exception from either call shows the
										// storage-permission toast, and the dialog is dismissed in
										// both cases.
										DownloadManagerUtil.getInstance().downloadAPK(response.getC().getDownload_url(), MainActivity.this);
										registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
									} catch (Exception e) {
										Toast.makeText(context, "更新失败，请检查读取存储卡权限是否开启", Toast.LENGTH_LONG).show();

									}
									dialog.dismiss();
								}
							});
							view.findViewById(R.id.dialog_update_close).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
						} else {
							LogUtils.e("你的版本已经是最新的了");
						}
					} catch (Exception e) {
						Toast.makeText(context, "更新失败，版本号异常", Toast.LENGTH_LONG).show();
					}
				} else {
					LogUtils.e(response.getB());
				}

			}
		});
	}

	// Installs the downloaded update once the download completes
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Every download-complete broadcast leads here, and the file is taken from the same
			// fixed path checkUpdate cleared rather than looked up by download id.
			File apk = new File("/mnt/sdcard/" + Environment.DIRECTORY_DOWNLOADS + "/" + "游戏盒子.apk");
			if (isSignedLikeThisApp(context, apk)) {
				APPUtil.installApk(context, apk);
			} else {
				LogUtils.e("更新包签名校验失败");
			}
		}
	};

	/**
	 * Returns true only when the archive parses with at least one signature, its package name
	 * equals this app's, and both signature arrays match element by element in the same order; an
	 * unparsable or unsigned archive, or a failed lookup of this app, gives false.
	 */
	private static boolean isSignedLikeThisApp(Context context, File apk) {
		PackageManager pm = context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			return context.getPackageName().equals(archive.packageName)
					&& Arrays.equals(own.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the menu overlay is visible, any key only hides it, and the event is consumed.
		if (ll.getVisibility() != View.GONE) {
			ll.setClickable(false);
			show(ll, false);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

			// Two back presses within 2000 ms exit: a press at 0 ms shows the toast, a second
			// press at 1500 ms finishes and ends the process, and one at 2500 ms shows the toast
			// again and restarts the window.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				this.finish();
				System.exit(0);
			}
			return true;
		}


		// Other keys, and back presses that are not ACTION_DOWN, go to the default handling.
		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Releases the ImmersionBar state that onCreate and onPageSelected set up for this
		// activity.
		ImmersionBar.with(this).destroy();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_main:
				// btn_main toggles the overlay, and its clickability follows its visibility so
				// that taps on the visible overlay reach the ll case below and close it.
				if (ll.getVisibility() == View.GONE) {
					ll.setClickable(true);
					show(ll, true);
				} else {
					ll.setClickable(false);
					show(ll, false);
				}
				break;
			case R.id.ll:
				ll.setClickable(false);
				show(ll, false);
				break;

			case R.id.btn_recycle:

				startActivity(new Intent(this, DealActivity.class));
				break;
			case R.id.btn_activity:
				startActivity(new Intent(this, EventActivity.class));
				break;
			case R.id.btn_topic:
				startActivity(new Intent(this, TopicActivity.class));
				break;
			case R.id.btn_invite:
				startActivity(new Intent(this, InvateActivity.class));
				break;
			case R.id.btn_task_try:
				// Without a login, LoginActivity opens without a request code, so onActivityResult
				// takes no part in this path.
				if (MyApplication.isLogined) {
					startActivity(new Intent(this, TaskTryActivity.class));
				} else {

					startActivity(new Intent(this, LoginActivity.class));
				}
				break;
			case R.id.btn_rank:
				// Rank is the only menu entry that also closes the overlay; the other entries
				// leave it open behind the new screen.
				RankActivity.startSelf(context, 1, "");
				ll.setClickable(false);
				show(ll, false);
				break;

		}

	}

	@SuppressLint("RestrictedApi")
	private void show(View tv, boolean isShow) {
		if (isShow) {
			tv.setVisibility(View.VISIBLE);
			Animation animate = AnimationUtils.loadAnimation(this, R.anim.anim_show);
			tv.setAnimation(animate);

		} else {
			tv.setVisibility(View.GONE);
			Animation animate = AnimationUtils.loadAnimation(this, R.anim.anim_hide);
			tv.setAnimation(animate);
		}
	}
}
