/*
 * Shows one activity post tied to a game. The game id arrives in the launching intent, initData
 * asks the server for the detail with that id and the current user id, and onMyFlGameDetailLoaded
 * fills the header, post body and collection icon from the reply. The reply is also kept in
 * detail, a public field that the click listeners built in initListeners can reach through the
 * activity they receive. Launcher.start is the entry that puts the id extra in place, and onCreate
 * reads it before the base setup runs.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;
import app.callback2.MyFlGameDetailCallback;
import click.BackClickListener;
import app.core.AppContext;
import app.listener.MyFlGameDetailClickListener;
import app.presenter.MyFlGameDetailFragment;
import app.utils.ImageUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.MyFlGameDetailBean;
import http.RequestHelper;

public final class MyFlGameDetailActivity extends BaseActivity implements MyFlGameDetailCallback {
    public String gameId = "";

    public MyFlGameDetailBean detail;

    public static final Launcher launcher = new Launcher();

    public MyFlGameDetailFragment presenter = new MyFlGameDetailFragment(this);

    /**
     * Called with the parsed detail reply; fills every view from it. The post body is wrapped in
     * an HTML page whose viewport matches the device width with zoom off and whose style caps
     * images at the page width, so wide pictures shrink to fit. The collection icon is drawn
     * selected only when the game's collected value is exactly "1"; any other value, or a missing
     * game, leaves it unselected.
     */
    @Override
    public void onMyFlGameDetailLoaded(MyFlGameDetailBean myFlGameDetailBean) {
        detail = myFlGameDetailBean;

        // The lines below read getGame() and getPost() directly, so both parts must be present in
        // the reply. The type line joins type and theme with a middle dot, then three spaces and
        // the size, so "RPG", "Fantasy" and "1.2G" read "RPG·Fantasy   1.2G".
        ImageUtils.loadRoundedImageWithSize(this, myFlGameDetailBean.getGame().getPic1(), (ImageView) findViewById(R.id.iv_my_fl_game_detail_pic), 10);
        ((TextView) this.findViewById(R.id.tv_my_fl_game_detail_name)).setText(myFlGameDetailBean.getGame().getGamename());
        ((TextView) this.findViewById(R.id.tv_my_fl_game_detail_type)).setText(myFlGameDetailBean.getGame().getGametype() + "·" + myFlGameDetailBean.getGame().getTheme() + "   " + myFlGameDetailBean.getGame().getGamesize());
        ((TextView) this.findViewById(R.id.tv_my_fl_game_detail_num)).setText(myFlGameDetailBean.getGame().getDownloadnum());
        ((TextView) this.findViewById(R.id.tv_my_fl_game_detail_title)).setText(myFlGameDetailBean.getPost().getPost_title());
        ((TextView) this.findViewById(R.id.tv_my_fl_game_detail_time)).setText(myFlGameDetailBean.getPost().getPost_date());
        ((WebView) this.findViewById(R.id.wv_my_fl_game_detail)).setFocusable(false);
        ((WebView) this.findViewById(R.id.wv_my_fl_game_detail)).loadData("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + myFlGameDetailBean.getPost().getPost_content() + "</body><ml>", "text/html; charset=UTF-8", null);

        ((ImageView) findViewById(R.id.iv_right)).setSelected("1".equals(myFlGameDetailBean.getGame() != null ? myFlGameDetailBean.getGame().getCollected() : null));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fl_game_detail;
    }

    /**
     * Sets the fixed title and shows the right-hand icon with a selector drawable, whose selected
     * state onMyFlGameDetailLoaded later sets from the collected value.
     */
    @Override
    public void initViews() {
        ((TextView) this.findViewById(R.id.tv_title)).setText("游戏活动");
        ((ImageView) findViewById(R.id.iv_right)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_right)).setImageResource(R.drawable.icon_detail_collection_selector);


    }

    /**
     * The back button and the game row share the MyFlGameDetailClickListener class, each with this
     * activity and a different code; the right-hand icon gets its own listener.
     */
    @Override
    public void initListeners() {
        ((ImageButton) this.findViewById(R.id.iv_back)).setOnClickListener(new MyFlGameDetailClickListener(this, 0));
        ((ImageView) this.findViewById(R.id.iv_right)).setOnClickListener(new BackClickListener(this, 10));
        ((LinearLayout) findViewById(R.id.ll_my_fl_game_detail_game)).setOnClickListener(new MyFlGameDetailClickListener(this, 1));

    }

    /**
     * Errors are ignored here, so a failed request leaves the views as the layout drew them.
     */
    @Override
    public void showError(String str) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Read before super.onCreate, so gameId is set before any setup the base class runs. The
        // intent must carry an "id" extra, as Launcher.start does; without it getStringExtra
        // returns null and toString throws.
        this.gameId = getIntent().getStringExtra("id").toString();
        super.onCreate(bundle);
    }


    @Override
    public void initData() {
        MyFlGameDetailFragment presenter = this.presenter;
        String uid = AppApplication.userId;
        String id = this.gameId;
        Context context = AppContext.context;
        // Asks for the detail of gameId for the user in AppApplication.userId, passing both as
        // named parameters; the reply goes to a callback that wraps the presenter built with this
        // activity.
        RequestHelper.request("/cdcloudv2/Information/activitys_info", "id", id, "uid", uid).execute(new app.presenter.MyFlGameDetailCallback(presenter));
    }

    public static final class Launcher {
        /**
         * Builds an explicit intent for this screen, stores the id under the key onCreate reads,
         * then starts it from the given context.
         */
        public void start(Context context, String id) {
            Intent intent = new Intent(context, MyFlGameDetailActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }
}
