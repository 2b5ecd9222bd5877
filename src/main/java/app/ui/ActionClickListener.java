/*
 * Routes taps from one fragment's views to other screens. The action is chosen by the type code
 * fixed at construction. Types 0, 5, 6, 7 and every unlisted value first check the shared user id
 * on AppApplication. When it is empty, the fragment starts the login screen for a result with
 * request code 10010; otherwise the hosting activity opens the target screen. Types 1 to 4 open
 * their screens without that check, two of them as web pages given an address and a title.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.MyRebateActivity;
import com.prirebex.gamebox.ui.activity.RechargeActivity;
import com.prirebex.gamebox.ui.activity.RechargeDetailActivity;
import com.prirebex.gamebox.ui.activity.SuperUActivity;
import com.prirebex.gamebox.ui.activity.VoucherActivity;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderActivity;

/**
 * One instance is made per clickable view, so this single class serves several buttons, and type
 * decides which branch runs on every click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final MyFragment fragment;

    public ActionClickListener(MyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any type outside 0 to 7 falls to the default branch, which opens the rebate screen after
        // the same login check.
        switch (type) {
            case 0: {
                MyFragment host = fragment;
                // Without a user id the login screen is opened instead.
                boolean notLoggedIn = TextUtils.isEmpty(AppApplication.userId);
                // Both ifs test the same flag, so exactly one of them runs: login or the recharge
                // detail screen, never both.
                if (notLoggedIn) {
                    // Because the fragment itself starts the login screen, the result for code
                    // 10010 is delivered to this fragment's onActivityResult. The intent is built
                    // from K0(), while the target screens use requireActivity().
                    host.startActivityForResult(new Intent(host.K0(), LoginActivity.class), 10010);
                }

                if (!notLoggedIn) {
                    Context context = host.requireActivity();
                    context.startActivity(new Intent(context, RechargeDetailActivity.class));
                }
                return;
            }
            case 1: {
                MyFragment host = fragment;
                // The work order screen is opened through its companion start helper with the host
                // activity and needs no login.
                WorkOrderActivity.Companion.start(host.requireActivity());
                return;
            }
            case 2: {
                MyFragment host = fragment;
                Context context = host.requireActivity();
                context.startActivity(new Intent(context, AccountTradeActivity.class));
                return;
            }
            case 3: {
                MyFragment host = fragment;
                // Opens the web page screen with a fixed address; the second string becomes the
                // page title.
                WebUrlActivity.Companion.start(host.requireActivity(), "https://portal.example/cdcloudv2/welcome/zy_rule",
                        "充值转移");
                return;
            }
            case 4: {
                MyFragment host = fragment;
                WebUrlActivity.Companion.start(host.requireActivity(), "https://portal.example/cdcloudv2/agreement/yinsi",
                        "隐私协议");
                return;
            }
            case 5: {
                MyFragment host = fragment;
                boolean notLoggedIn = TextUtils.isEmpty(AppApplication.userId);
                if (notLoggedIn) {
                    host.startActivityForResult(new Intent(host.K0(), LoginActivity.class), 10010);
                }

                if (!notLoggedIn) {
                    Context context = host.requireActivity();
                    Intent intent = new Intent(context, VoucherActivity.class);
                    // Only this branch adds an extra: the voucher screen is opened with pos set to
                    // 0.
                    intent.putExtra("pos", 0);
                    context.startActivity(intent);
                }
                return;
            }
            case 6: {
                MyFragment host = fragment;
                boolean notLoggedIn = TextUtils.isEmpty(AppApplication.userId);
                if (notLoggedIn) {
                    host.startActivityForResult(new Intent(host.K0(), LoginActivity.class), 10010);
                }

                if (!notLoggedIn) {
                    Context context = host.requireActivity();
                    context.startActivity(new Intent(context, RechargeActivity.class));
                }
                return;
            }
            case 7: {
                MyFragment host = fragment;
                boolean notLoggedIn = TextUtils.isEmpty(AppApplication.userId);
                if (notLoggedIn) {
                    host.startActivityForResult(new Intent(host.K0(), LoginActivity.class), 10010);
                }

                if (!notLoggedIn) {
                    Context context = host.requireActivity();
                    context.startActivity(new Intent(context, SuperUActivity.class));
                }
                return;
            }
            // Same login gate as cases 0, 5, 6 and 7, ending at the rebate screen.
            default: {
                MyFragment host = fragment;
                boolean notLoggedIn = TextUtils.isEmpty(AppApplication.userId);
                if (notLoggedIn) {
                    host.startActivityForResult(new Intent(host.K0(), LoginActivity.class), 10010);
                }

                if (!notLoggedIn) {
                    Context context = host.requireActivity();
                    context.startActivity(new Intent(context, MyRebateActivity.class));
                }
                return;
            }
        }
    }
}
