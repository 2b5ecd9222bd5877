/*
 * Builds the home screen: a ViewPager of tab fragments linked to a SlidingTabLayout, whose header
 * switches between a dark style and a light style. b2 fills the fragment list and per-tab alpha
 * values before the base call, and initViews then sets the adapter, binds the tab layout and
 * installs the page listener. On a page change, it saves the search view's alpha for the outgoing
 * tab, restores it for the incoming one and picks the style from a 0.5 alpha threshold. Each style
 * posts EventChangeHomeStateBarMsg, and visibility changes post EventHomeTabVisibleMsg.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.EventChangeHomeStateBarMsg;
import com.prirebex.gamebox.bean.EventHomeTabVisibleMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.base.BaseFragment;
import app.listener.ViewClickListener;

/**
 * 首页游戏
 */
public final class HomeFragment extends BaseFragment {
    public static final int FIRST_TAB = 0;

    /**
     * The number of titles drives the loop in b2 and the pager's offscreen limit; there is one
     * entry now.
     */
    public final String[] titles = new String[]{"推荐"};
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public int currentTab;
    /**
     * Maps a tab index to the alpha its search view had when the user left it. b2 seeds 0 for
     * every title index, and onPageSelected unboxes the value for the new position, so a missing
     * key would throw.
     */
    public HashMap<Integer, Float> alphaByTab = new HashMap<>();
    /**
     * In onPageSelected, true goes with applyLightStyle and false with applyDarkStyle.
     */
    public boolean darkMode = true;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void b2(Bundle savedInstanceState) {
        // Every title index gets an alpha entry, but only index 0 gets a fragment, so the fragment
        // count never exceeds the title count.
        for (int i = 0; i <= titles.length - 1; i++) {
            if (i == 0) {
                fragments.add(new CommandFragment2());
            }
            alphaByTab.put(i, 0f);
        }
        // fragments and alphaByTab are filled before the base call runs.
        super.b2(savedInstanceState);
    }

    @Override
    public final void initViews() {
        ((ViewPager) (I == null ? null : I.findViewById(R.id.vp_home))).setAdapter(new HomePagerAdapter(J0()));
        ((ViewPager) (I == null ? null : I.findViewById(R.id.vp_home))).setOffscreenPageLimit(titles.length);
        SlidingTabLayout tabLayout = (SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home));
        // This must come after setAdapter, because the tab layout takes its titles from the
        // adapter's getPageTitle().
        tabLayout.setViewPager((ViewPager) (I == null ? null : I.findViewById(R.id.vp_home)));
        ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home))).getTitleView(currentTab)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        ((ViewPager) (I == null ? null : I.findViewById(R.id.vp_home))).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home))).getTitleView(position)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                // Reselecting the current tab only enlarges its title; saved alpha and style stay
                // untouched.
                if (currentTab == position) {
                    return;
                }
                // The outgoing tab's alpha must be saved before currentTab is overwritten below,
                // or it would be stored under the new index.
                alphaByTab.put(currentTab, (I == null ? null : I.findViewById(R.id.view_home_search)).getAlpha());
                ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home))).getTitleView(currentTab)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                currentTab = position;
                // Tabs at index 2 and above always use the dark style with a fully opaque search
                // view, regardless of saved alpha.
                if (position >= 2) {
                    applyDarkStyle();
                    (I == null ? null : I.findViewById(R.id.view_home_search)).setAlpha(1f);
                } else {
                    // Applies the style paired with the current flag first; the restored alpha
                    // below may then flip it.
                    if (darkMode) {
                        applyLightStyle();
                    } else {
                        applyDarkStyle();
                    }
                    int preTab = currentTab;
                    // Reads the incoming tab's saved alpha; because of the seed in b2, a tab never
                    // left before restores 0.
                    float alpha = alphaByTab.get(position);
                    if (preTab != currentTab) {
                        return;
                    }
                    (I == null ? null : I.findViewById(R.id.view_home_search)).setAlpha(alpha);
                    // For tabs 0 and 1, the style follows the restored alpha. For example, 0.3
                    // with darkMode false sets darkMode true and the light style, while 0.7 with
                    // darkMode true sets darkMode false and the dark style. Otherwise nothing
                    // changes.
                    if (currentTab == 0 || currentTab == 1) {
                        if (!darkMode && (I == null ? null : I.findViewById(R.id.view_home_search)).getAlpha() < 0.5) {
                            darkMode = true;
                            applyLightStyle();
                        } else if (darkMode
                                && (I == null ? null : I.findViewById(R.id.view_home_search)).getAlpha() >= 0.5) {
                            darkMode = false;
                            applyDarkStyle();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Each cast assumes the layout declares these ids as TextViews; a different widget type throws
     * ClassCastException.
     */
    @Override
    public final void bindListeners() {
        ((TextView) (I == null ? null : I.findViewById(R.id.tv_home_search)))
                .setOnClickListener(new HeaderClickListener(this, 0));
        ((TextView) (I == null ? null : I.findViewById(R.id.iv_search_dark_down)))
                .setOnClickListener(new ViewClickListener(this, 9));
        ((TextView) (I == null ? null : I.findViewById(R.id.iv_search_dark_msg)))
                .setOnClickListener(new HeaderClickListener(this, 1));
    }

    /**
     * Colored tab text and indicator, dark search background with grey hint, the current title at
     * 18sp, and a dark search icon. It posts true so subscribers can match the status bar.
     */
    public final void applyDarkStyle() {
        ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home)))
                .setTextSelectColor(K1().getColor(R.color.color_main));
        ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home)))
                .setTextUnselectColor(K1().getColor(R.color.color_1b1b1b));
        ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home)))
                .setIndicatorColor(K1().getColor(R.color.color_main));
        ((TextView) (I == null ? null : I.findViewById(R.id.tv_home_search)))
                .setBackground(K1().getDrawable(R.drawable.bg_home_search_dark_shape));
        ((TextView) (I == null ? null : I.findViewById(R.id.tv_home_search)))
                .setHintTextColor(K1().getColor(R.color.color_BFBFBF));
        ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home))).getTitleView(currentTab)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        EventBus.getDefault().post(new EventChangeHomeStateBarMsg(true));
        Drawable drawable = K1().getDrawable(R.mipmap.icon_search_dark);
        // setCompoundDrawables draws only within the drawable's bounds, so they are set from its
        // minimum size first; otherwise the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) (I == null ? null : I.findViewById(R.id.tv_home_search)))
                .setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Mirror of applyDarkStyle with white tab text, indicator and icon and a light search
     * background, posting false instead of true.
     */
    public final void applyLightStyle() {
        ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home)))
                .setTextSelectColor(K1().getColor(R.color.white));
        ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home)))
                .setTextUnselectColor(K1().getColor(R.color.white));
        ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home)))
                .setIndicatorColor(K1().getColor(R.color.white));
        ((TextView) (I == null ? null : I.findViewById(R.id.tv_home_search)))
                .setBackground(K1().getDrawable(R.drawable.bg_home_search_shape));
        ((TextView) (I == null ? null : I.findViewById(R.id.tv_home_search)))
                .setHintTextColor(K1().getColor(R.color.color_F5F7F9));
        ((SlidingTabLayout) (I == null ? null : I.findViewById(R.id.tl_home))).getTitleView(currentTab)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        EventBus.getDefault().post(new EventChangeHomeStateBarMsg(false));
        Drawable drawable = K1().getDrawable(R.mipmap.icon_search_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) (I == null ? null : I.findViewById(R.id.tv_home_search)))
                .setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public final void M2(boolean isVisibleToUser) {
        super.M2(isVisibleToUser);
        EventBus.getDefault().post(new EventHomeTabVisibleMsg(isVisibleToUser));
    }

    /**
     * The page count comes from fragments, but titles come from titles[position]. fragments must
     * never outnumber titles, or getPageTitle() goes out of bounds.
     */
    public final class HomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager manager) {
            // Throws right away if J0() returns null, rather than failing later inside the
            // adapter.
            super(Objects.requireNonNull(manager));
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
