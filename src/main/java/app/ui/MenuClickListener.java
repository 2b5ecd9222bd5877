/*
 * Maps taps on the profile menu's entries to screens, choosing by the position fixed at
 * construction. Positions 0, 2, 3, 5, 6, 7, 8 and 9 first check the global AppApplication.userId;
 * if it is null or empty they open LoginActivity for a result with request code 10010 and skip
 * their target. Positions 1 and 4, and any position outside 0 to 9, open their screen with no
 * login check. After a login nothing here reopens the target, so the user has to tap again.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.MyCollectionActivity;
import com.prirebex.gamebox.ui.activity.MyCouponActivity;
import com.prirebex.gamebox.ui.activity.MyDownloadActivity;
import com.prirebex.gamebox.ui.activity.MyFLActivity;
import com.prirebex.gamebox.ui.activity.MyLBActivity;
import com.prirebex.gamebox.ui.activity.SettingsActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardActivity;
import com.prirebex.gamebox.ui.activity.SuperUActivity;
import com.prirebex.gamebox.ui.activity.TopicActivity;
import com.prirebex.gamebox.ui.activity.UserInfoActivity;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;

import java.util.Objects;


public final  class MenuClickListener implements View.OnClickListener {
	/**
	 * Fragment used both as the host for startActivityForResult and as the source of the launch
	 * context.
	 */
	public final MyFragment fragment;
	public final int position;
	
	@Override
	public final void onClick(View view) {
		// Most entries need a logged-in user; without one the login screen is opened instead.
		int i = this.position;
		// Positions 0 to 9 are matched one by one; 10, 42 or a negative value all reach the final
		// branch and open the download screen.
		if (i == 0) {
			MyFragment f = this.fragment;
			
			Intrinsics.checkNotNullParameter(f, "this$0");
			// res becomes false when the login screen is started, which keeps the target from
			// opening on the same tap. Example: with userId "" the user sees LoginActivity, not
			// UserInfoActivity.
			boolean res = true;
			Objects.requireNonNull(AppApplication.Companion);
			if (TextUtils.isEmpty(AppApplication.userId)) {
				// Using the fragment's startActivityForResult sends the login result back to that
				// fragment's onActivityResult with request code 10010, the same code for every
				// gated entry.
				f.startActivityForResult(new Intent(f.K0(), LoginActivity.class), 10010);
				res = false;
			}
			if (res) {
				UserInfoActivity.Companion companion=UserInfoActivity.Companion;
				Context context=f.z2();
				Objects.requireNonNull(companion);
				context.startActivity(new Intent(context, UserInfoActivity.class));
			}
		} else if (i == 1) {
			MyFragment f = this.fragment;
	
			Intrinsics.checkNotNullParameter(f, "this$0");
			// Opens without checking the login state; 1 is passed to the starter as its second
			// argument.
			MyFLActivity.starter.start(f.z2(), 1);
		} else if (i == 2) {
			MyFragment f = this.fragment;
		
			Intrinsics.checkNotNullParameter(f, "this$0");
			boolean res = true;
			Objects.requireNonNull(AppApplication.Companion);
			// Same login gate as position 0; it is repeated in each gated branch, so a change to
			// the gate must be made in all eight copies.
			if (TextUtils.isEmpty(AppApplication.userId)) {
				f.startActivityForResult(new Intent(f.K0(), LoginActivity.class), 10010);
				res = false;
			}
			if (res) {
				SuperUActivity.Companion companion=SuperUActivity.Companion;
				Context context=f.z2();
				context.startActivity(new Intent(context, SuperUActivity.class));
			}
		} else
			if (i == 3) {
				MyFragment f = this.fragment;
				
				Intrinsics.checkNotNullParameter(f, "this$0");
				boolean res = true;
				Objects.requireNonNull(AppApplication.Companion);
				if (TextUtils.isEmpty(AppApplication.userId)) {
					f.startActivityForResult(new Intent(f.K0(), LoginActivity.class), 10010);
					res = false;
				}
				if (res) {
					SettingsActivity.SettingsCompanion companion = SettingsActivity.companion;
					Context context = f.z2();
					Objects.requireNonNull(companion);
					context.startActivity(new Intent(context, SettingsActivity.class));
				}
			} else if (i == 4) {
				MyFragment f = this.fragment;
				
				Intrinsics.checkNotNullParameter(f, "this$0");
                // This entry opens a fixed web page with a fixed title and has no login check.
                WebUrlActivity.Companion.start(f.z2(),"https://app.example/cdcloudv2/agreement/xieyi","用户协议");
			} else if (i == 5) {
				MyFragment f = this.fragment;
				
				Intrinsics.checkNotNullParameter(f, "this$0");
				boolean res = true;
				Objects.requireNonNull(AppApplication.Companion);
				if (TextUtils.isEmpty(AppApplication.userId)) {
					f.startActivityForResult(new Intent(f.K0(), LoginActivity.class), 10010);
					res = false;
				}
				if (res) {
					TopicActivity.Companion companion=TopicActivity.Companion;
					Context context=f.z2();
					context.startActivity(new Intent(context, TopicActivity.class));
				}
			} else if (i == 6) {
				MyFragment f = this.fragment;
				
				Intrinsics.checkNotNullParameter(f, "this$0");
				boolean res = true;
				Objects.requireNonNull(AppApplication.Companion);
				if (TextUtils.isEmpty(AppApplication.userId)) {
					f.startActivityForResult(new Intent(f.K0(), LoginActivity.class), 10010);
					res = false;
				}
				if (res) {
					MyCouponActivity.Companion companion=MyCouponActivity.companion;
					Context context=f.z2();
					context.startActivity(new Intent(context, MyCouponActivity.class));
				}
			} else if (i == 7) {
				MyFragment f = this.fragment;
				
				Intrinsics.checkNotNullParameter(f, "this$0");
				boolean res = true;
				Objects.requireNonNull(AppApplication.Companion);
				if (TextUtils.isEmpty(AppApplication.userId)) {
					f.startActivityForResult(new Intent(f.K0(), LoginActivity.class), 10010);
					res = false;
				}
				if (res) {
					// Unlike the other gated entries, this one uses the activity's starter rather
					// than building an Intent here.
					SpecialCardActivity.companion.start(f.z2());
				}
			} else if (i == 8) {
				MyFragment f = this.fragment;
			
				Intrinsics.checkNotNullParameter(f, "this$0");
				boolean res = true;
				Objects.requireNonNull(AppApplication.Companion);
				if (TextUtils.isEmpty(AppApplication.userId)) {
					f.startActivityForResult(new Intent(f.K0(), LoginActivity.class), 10010);
					res = false;
				}
				if (res) {
					MyCollectionActivity.Companion companion=MyCollectionActivity.starter;
					Context context=f.z2();
					context.startActivity(new Intent(context, MyCollectionActivity.class));
				}
			} else if (i == 9) {
				MyFragment f = this.fragment;
				
				Intrinsics.checkNotNullParameter(f, "this$0");
				boolean res = true;
				Objects.requireNonNull(AppApplication.Companion);
				if (TextUtils.isEmpty(AppApplication.userId)) {
					f.startActivityForResult(new Intent(f.K0(), LoginActivity.class), 10010);
					res = false;
				}
				if (res) {
					MyLBActivity.Launcher companion=MyLBActivity.launcher;
					Context context=f.z2();
					context.startActivity(new Intent(context, MyLBActivity.class));
				}
			} else {
				MyFragment f = this.fragment;
			
				Intrinsics.checkNotNullParameter(f, "this$0");
				// Reached for every position not matched above, and it also skips the login check.
				MyDownloadActivity.starter.start(f.z2());
			}
	}

	public  MenuClickListener(MyFragment f, int i) {
		this.position = i;
		this.fragment = f;
	}
}
