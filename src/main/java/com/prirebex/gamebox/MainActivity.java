/*
 * Hosts the app's four-tab main screen: a ViewPager of fragments paired with a CommonTabLayout,
 * each kept in step with the other, with the status-bar text colour chosen per page. onCreate
 * builds the fragments and tab entries before calling the base onCreate, then registers with the
 * default EventBus and for connectivity broadcasts. onDestroy removes the broadcast receiver. The
 * @Subscribe handlers let other code switch pages or set the status-bar style of pages 0 and 3,
 * stored in two flags that onPageSelected reads later. initData opens a game's detail screen when
 * the launch intent carries a gid query parameter, then starts an update check.
 */
package com.prirebex.gamebox;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.prirebex.gamebox.bean.EventChangeHomeStateBarMsg;
import com.prirebex.gamebox.bean.EventChangeMainHallEvent;
import com.prirebex.gamebox.bean.EventChangeMyStateBarMsg;
import com.prirebex.gamebox.bean.EventCommandHotClickMsg;
import com.prirebex.gamebox.bean.EventMainTabChangeMsg;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;

import base.BaseActivity;
import base.TabEntry;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import network.NetworkMonitor;

import java.util.ArrayList;

import com.gyf.immersionbar.ImmersionBar;


import app.ui.ClassificationHallFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import app.ui.MyFragment;

import app.emulator.AppUpdateChecker;

/**
 * 首页
 */
public final class MainActivity
    extends
        BaseActivity {

    public MainActivity() {
        super();
    }

    /**
     * Helper so callers can open this screen through MainActivity.launcher.start(context) without
     * building the intent themselves; it adds no extras or flags.
     */
    public static final class Launcher {

        public final void start(Context context) {
            context.startActivity(new Intent(context, MainActivity.class));
        }

        public Launcher() {
            super();
        }
    }

    /**
     * The one shared Launcher, created in the static initializer.
     */
    public static final MainActivity.Launcher launcher;

    /**
     * Tab titles. Their count sets how many fragments and tab entries onCreate builds and the
     * offscreen page limit, so selectedIcons and unselectedIcons need at least as many entries or
     * onCreate throws ArrayIndexOutOfBoundsException.
     */
    public String[] tabTitles;

    /**
     * Pages in tab order, filled once in onCreate and served to the ViewPager by PageAdapter; an
     * index here is the same position the pager and the tab bar use.
     */
    public ArrayList<Fragment> fragments;

    public Integer[] unselectedIcons;

    public Integer[] selectedIcons;

    /**
     * Tab entries built in onCreate alongside fragments and given to the CommonTabLayout in
     * initViews.
     */
    public ArrayList<CustomTabEntity> tabEntities;

    // 硬件状态栏主题  true  浅色系 白色或透明  false  深色系 其他颜色
    public boolean homeStateBarLight = true;
    /**
     * Same meaning as homeStateBarLight but for page 3; onPageSelected reads each flag only when
     * its own page becomes current.
     */
    public boolean myStateBarLight = true;

    @Override
    public final void initStatusBar() {
        // The screen starts with the light style; page-specific styles replace it as pages are
        // selected or style events arrive.
        applyLightStatusBar();
    }

    /**
     * Turns the dark-font option off and re-applies ImmersionBar, giving light status-bar text and
     * icons; used by initStatusBar, the style events and onPageSelected.
     */
    public final void applyLightStatusBar() {

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    /**
     * Mirror of applyLightStatusBar that turns dark status-bar text on; onPageSelected falls back
     * to it for every page except page 0 or 3 while that page's flag is true.
     */
    public final void applyDarkStatusBar() {

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    /**
     * Jumps to the page index carried by the event without the swipe animation; when the page
     * actually changes, the pager listener updates the tab highlight and the status bar.
     */
    @Subscribe
    public final void onChangeMainHallEvent(EventChangeMainHallEvent eventChangeMainHallEvent) {

        ((ViewPager) findViewById(R.id.vp_main)).setCurrentItem(eventChangeMainHallEvent.getPos(),
            false);
    }

    /**
     * Stores the home page style and applies it at once, whichever page is showing; the stored
     * flag is what onPageSelected uses when page 0 is selected again.
     */
    @Subscribe
    public final void onChangeHomeStateBarEvent(EventChangeHomeStateBarMsg eventChangeHomeStateBarMsg) {

        MainActivity mainActivity = MainActivity.this;
        // Stored inverted: an event with isDark() true stores false, so a later return to page 0
        // ends in applyDarkStatusBar.
        mainActivity.homeStateBarLight = !eventChangeHomeStateBarMsg.isDark();

        if (eventChangeHomeStateBarMsg.isDark()) {

            mainActivity.applyDarkStatusBar();
        } else {

            mainActivity.applyLightStatusBar();
        }
    }

    /**
     * Same handling as onChangeHomeStateBarEvent, for page 3 and myStateBarLight.
     */
    @Subscribe
    public final void onChangeMyStateBarEvent(EventChangeMyStateBarMsg eventChangeMyStateBarMsg) {

        MainActivity mainActivity = MainActivity.this;
        mainActivity.myStateBarLight = !eventChangeMyStateBarMsg.isDark();
        if (eventChangeMyStateBarMsg.isDark()) {

            mainActivity.applyDarkStatusBar();
        } else {

            mainActivity.applyLightStatusBar();
        }
    }

    /**
     * Switches to page 1 without animation; the event's contents are not read.
     */
    @Subscribe
    public final void onCommandHotClickEvent(EventCommandHotClickMsg eventCommandHotClickMsg) {

        ((ViewPager) findViewById(R.id.vp_main)).setCurrentItem(1, false);//切换大厅
    }

    /**
     * Moves to the page number the event carries; ViewPager clamps an index outside 0 to 3 to the
     * nearest page.
     */
    @Subscribe
    public final void onChangeMainTabEvent(EventMainTabChangeMsg eventMainTabChangeMsg) {

        int pos = eventMainTabChangeMsg.getPos();
        ((ViewPager) findViewById(R.id.vp_main)).setCurrentItem(pos, false);
    }

    /**
     * Builds one fragment and one tab entry per title before the base class's onCreate runs, so
     * both lists are complete before anything after it reads them; then registers for EventBus
     * events and connectivity broadcasts.
     */
    @Override
    public final void onCreate(Bundle bundle) {

        int fragIdx = 0;
        int fragTotal = tabTitles.length;
        // The do-while sits behind this check so an empty tabTitles builds nothing; with the four
        // titles it runs for indexes 0 to 3.
        if (fragIdx <= fragTotal - 1) {

            do {
                int nextIdx = fragIdx + 1;

                Fragment f;
                // Position picks the fragment class: 0 HomeFragment2, 1
                // ClassificationHallFragment, 2 HomeFragment, 3 MyFragment; any further title
                // would get another HomeFragment2.
                switch (fragIdx) {
                    case 0: {
                        f = new HomeFragment2();
                        break;
                    }
                    case 1: {
                        f = new ClassificationHallFragment();
                        break;
                    }
                    case 2: {
                        f = new HomeFragment();
                        break;
                    }
                    case 3: {
                        f = new MyFragment();
                        break;
                    }
                    default:
                        f = new HomeFragment2();
                }
                fragments.add(f);

                // TabEntry takes the title, then the selected icon, then the unselected icon, all
                // read at the same index, so the three arrays must stay in the same order.
                tabEntities.add(new TabEntry((String) tabTitles[fragIdx],
                    (int) selectedIcons[fragIdx], (int) unselectedIcons[fragIdx]));
                fragIdx = nextIdx;

            } while (fragIdx <= fragTotal - 1);
        }

        super.onCreate(bundle);

        // Registration makes the @Subscribe methods above receive events posted to the default
        // bus.
        EventBus.getDefault().register(MainActivity.this);

        NetworkMonitor.getInstance();
        // Listens for connectivity-change broadcasts with the shared NetworkMonitor.receiver, read
        // right after getInstance; the same receiver object is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(NetworkMonitor.receiver, filter);

    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        NetworkMonitor.getInstance();
        // Undoes the registration from onCreate; unregisterReceiver throws
        // IllegalArgumentException for a receiver not registered with this activity.
        unregisterReceiver(NetworkMonitor.receiver);
    }

    @Override
    public final int getLayoutId() {

        return R.layout.activity_main;
    }

    /**
     * Attaches PageAdapter, hands the tab entries to the tab bar and sets the offscreen limit to
     * the tab count, 4, so once created every page stays alive instead of being destroyed when
     * swiped away.
     */
    @Override
    public final void initViews() {

        ((ViewPager) findViewById(R.id.vp_main)).setAdapter(new PageAdapter(getSupportFragmentManager()));
        ((CommonTabLayout) findViewById(R.id.tl_main)).setTabData(tabEntities);
        ((ViewPager) findViewById(R.id.vp_main)).setOffscreenPageLimit(tabTitles.length);
    }

    /**
     * Links pager and tab bar in both directions: a page change moves the tab highlight, and a tab
     * tap moves the pager.
     */
    @Override
    public final void initListeners() {

        MainActivity mainActivity = MainActivity.this;
        ((ViewPager) mainActivity.findViewById(R.id.vp_main)).addOnPageChangeListener(
            new ViewPager.OnPageChangeListener() {

                @Override
                public final void onPageScrolled(int adapterScrollPos, float paramFloat, int positionOffsetPixels) {


                }

                @Override
                public final void onPageSelected(int selectedPage) {

                    ((CommonTabLayout) findViewById(R.id.tl_main)).setCurrentTab(selectedPage);
                    // Example: selecting page 1 or 2 falls to the default branch and ends in
                    // applyDarkStatusBar; selecting page 0 while homeStateBarLight is true returns
                    // after applyLightStatusBar, and page 3 works the same way with
                    // myStateBarLight.
                    switch (selectedPage) {
                        case 0:
                            if (homeStateBarLight) {

                                applyLightStatusBar();
                                return;
                            }
                            break;
                        case 2:
                        default:

                            break;
                        case 3:
                            if (myStateBarLight) {

                                applyLightStatusBar();
                                return;
                            }
                            break;
                    }
                    applyDarkStatusBar();
                }

                @Override
                public final void onPageScrollStateChanged(int state) {

                }

            });

        MainActivity mainActivity2 = MainActivity.this;
        ((CommonTabLayout) mainActivity2.findViewById(R.id.tl_main)).setOnTabSelectListener(
            new OnTabSelectListener() {

                @Override
                public final void onTabSelect(int position) {

                    ((ViewPager) MainActivity.this.findViewById(R.id.vp_main)).setCurrentItem(
                        position, false);
                }

                @Override
                public final void onTabReselect(int position) {

                }

            });
    }

    /**
     * Reads the gid query parameter from the launch intent's data URI: a URI ending in ?gid=42
     * opens GameDetailActivity with the extra gid set to 42, while a missing or empty gid opens
     * nothing. The update check runs in every case.
     */
    @Override
    public final void initData() {

        if (getIntent() != null) {

            String deepLinkGameId = null;
            if (getIntent().getData() != null) {

                Uri data = getIntent().getData();
                deepLinkGameId = data == null ? null : data.getQueryParameter("gid");
            }

            if (!TextUtils.isEmpty(deepLinkGameId)) {

                Intent intent = new Intent(MainActivity.this, GameDetailActivity.class);
                intent.putExtra("gid", deepLinkGameId);
                startActivity(intent);
            }
        }

        AppUpdateChecker.INSTANCE.checkUpdate(this, false);
    }

    /**
     * Serves the prebuilt fragments list to the pager; getItem returns the same stored instance
     * for a position each time rather than creating a new one.
     */
    public final class PageAdapter
        extends
            FragmentPagerAdapter {

        public PageAdapter(FragmentManager fragmentManager) {

            super(fragmentManager);
        }

        @Override
        public final int getCount() {

            return MainActivity.this.fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {

            Fragment fragment = (Fragment) MainActivity.this.fragments.get(position);
            return fragment;
        }
    }

    static {
        launcher = new MainActivity.Launcher();
    }

    {
        // Instance initializer: fills the four titles and their two icon arrays in matching order
        // before onCreate runs, so onCreate can index all three by the same position.
        tabTitles = new String[]{"首页", "大厅", "单机", "我的"};
        fragments = new ArrayList();
        unselectedIcons =
            new Integer[]{R.mipmap.icon_main_home_unselect_v3,
                R.mipmap.icon_main_hall_unselect_v3, R.mipmap.icon_main_shouyou_unselect_v3,
                R.mipmap.icon_main_my_unselect_v3};

        selectedIcons =
            new Integer[]{R.mipmap.icon_main_home_selected_v3,
                R.mipmap.icon_main_hall_selected_v3, R.mipmap.icon_main_shouyou_selected_v3,
                R.mipmap.icon_main_my_selected_v3};

        tabEntities = new ArrayList();
    }
}
