/*
 * Shows a rebate application summary for one game and lets the user submit it. The game id, name,
 * amount and time arrive as intent extras. onCreate copies them into fields before the base setup,
 * so initViews can show them beside the logged-in username. The submit control's listener gets
 * this activity. showError and onPrompt both toast the message, and only onPrompt also closes the
 * screen.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.ClickRouter;
import base.BaseActivity;
import app.callback2.PromptCallback;
import click.BackClickListener;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;

public final class RebateApplyActivity extends BaseActivity implements PromptCallback {
    public static final Launcher launcher = new Launcher();

    public String gid = "";
    public String gameName = "";
    public String money = "";
    public String time = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_rebate_apply;
    }

    @Override
    public void initData() {

    }

    /**
     * Fills the summary from the fields copied in onCreate; the account line reads
     * AppApplication.username instead of an extra.
     */
    @Override
    public void initViews() {
        ((TextView) this.findViewById(R.id.tv_title)).setText("返利申请");


        ((TextView) this.findViewById(R.id.tv_rebate_apply_game)).setText(gameName);
        ((TextView) this.findViewById(R.id.tv_rebate_apply_account)).setText(AppApplication.username);
        ((TextView) this.findViewById(R.id.tv_rebate_apply_money)).setText(money);
        ((TextView) this.findViewById(R.id.tv_rebate_apply_time)).setText(time);
    }

    @Override
    public void initListeners() {
        ((ImageButton) this.findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this, 15));
        ((TextView) findViewById(R.id.tv_rebate_apply_commit)).setOnClickListener(new ClickRouter(this, 18));
    }
    /**
     * Only toasts; the screen stays open.
     */
    @Override
    public void showError(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }
    /**
     * Toasts the message, then closes the screen.
     */
    @Override
    public void onPrompt(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        finish();

    }

    @Override
    public void onCreate(Bundle bundle) {
        // All four extras must be present, as Launcher.start puts them; a missing one makes
        // getStringExtra return null and toString throw. They are read before super.onCreate, so
        // the fields are set before any base setup.
        this.gid = getIntent().getStringExtra("gid").toString();
        this.gameName = getIntent().getStringExtra("gameName").toString();
        this.money = getIntent().getStringExtra("money").toString();
        this.time = getIntent().getStringExtra("time").toString();
        super.onCreate(bundle);
    }

    public static final class Launcher {
        /**
         * Stores each argument under the key that onCreate reads back.
         */
        public void start(Context context, String gid, String gameName, String money, String time) {
            Intent intent = new Intent(context, RebateApplyActivity.class);
            intent.putExtra("gid", gid);
            intent.putExtra("gameName", gameName);
            intent.putExtra("money", money);
            intent.putExtra("time", time);

            context.startActivity(intent);
        }
    }
}
