/*
 * Hosts the home screen's four tab pages in a ViewPager with a sliding tab strip, a blurred top
 * bar and a search bar whose opacity follows scrolling. b2 builds one page fragment and one zeroed
 * alpha entry per tab before the base call. initViews wires the pager, adapter and tab strip, and
 * bindListeners attaches the toolbar clicks. A page's scroll offset arrives through
 * onScrollChanged and becomes a search-bar alpha in updateSearchAlpha, which switches between
 * applyLightTheme and applyDarkTheme at half opacity. On a page change the leaving tab's alpha is
 * saved in tabAlphas, and the new tab's saved alpha and header image are restored.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.EventChangeHomeStateBarMsg;
import com.prirebex.gamebox.bean.EventHomeTabVisibleMsg;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.HashMap;

import app.utils.ImageUtils;
import app.base.BaseFragment;
import eightbitlab.com.blurview.RenderScriptBlur;
import org.greenrobot.eventbus.EventBus;
import app.listener.ClickHandler;

public final class HomeFragment2 extends BaseFragment {
    public static final int FIRST_TAB = 0;
    public final String[] tabTitles = new String[]{"推荐", "热游专区", "折扣专区", "CG大作"};
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab. It starts at 0 and changes only in onPageSelected, after the old
     * tab's alpha has been saved under the old index.
     */
    public int currentTab;
    /**
     * Scroll distance scale: onScrollChanged divides the offset by headerHeight + 100, which is
     * 1020 with this value.
     */
    public int headerHeight = 920;
    /**
     * Search-bar alpha saved per tab index. b2 puts 0 for every tab, so the Float unboxing in
     * onPageSelected always finds an entry.
     */
    public HashMap<Integer, Float> tabAlphas = new HashMap();
    /**
     * Header image URL per tab index, filled by setTabImage and loaded into the top image when
     * that tab becomes current.
     */
    public HashMap<Integer, String> tabImages = new HashMap<>();
    /**
     * True while the light theme is applied. It starts true to match search bars that begin fully
     * transparent.
     */
    public boolean lightStatusBar = true;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The offscreen page limit equals the tab count, so the pager keeps every page's fragment
     * alive instead of destroying distant pages. The selected title starts at 18sp, since unit 2
     * in setTextSize is sp.
     */
    @Override
    public final void initViews() {
        ((ViewPager) this.I.findViewById(R.id.vp_home)).setAdapter(new HomePagerAdapter(J0()));
        ((ViewPager) this.I.findViewById(R.id.vp_home)).setOffscreenPageLimit(this.tabTitles.length);
        ((SlidingTabLayout) this.I.findViewById(R.id.tl_home)).setViewPager((ViewPager) this.I.findViewById(R.id.vp_home));
        ((SlidingTabLayout) this.I.findViewById(R.id.tl_home)).getTitleView(this.currentTab).setTextSize(2, 18.0f);
        ((ViewPager) this.I.findViewById(R.id.vp_home)).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Enlarges the new title first, then does nothing more when the current tab is
            // reselected. Otherwise it saves the leaving tab's alpha, shows the new tab's image if
            // one was set, shrinks the old title to 16sp and switches currentTab. It then
            // reapplies the current theme so its colors and title size cover the new tab, and
            // restores the new tab's saved alpha. Example: leaving tab 0 at alpha 0.8 (dark theme)
            // for tab 1, saved at 0, sets alpha 0; lightStatusBar is false and 0 < 0.5, so the
            // light theme is applied.
            @Override
            public void onPageSelected(int i) {
                ((SlidingTabLayout) HomeFragment2.this.I.findViewById(R.id.tl_home)).getTitleView(i).setTextSize(2, 18.0f);
                if (HomeFragment2.this.currentTab == i) {
                    return;
                }
                // Remember how far the search bar had faded on the page being left
                HomeFragment2.this.tabAlphas.put(Integer.valueOf(HomeFragment2.this.currentTab), Float.valueOf(HomeFragment2.this.I.findViewById(R.id.view_home_search).getAlpha()));
                if (HomeFragment2.this.tabImages.get(Integer.valueOf(i)) != null) {
                    ImageUtils.loadSmallImage(HomeFragment2.this.s0(), (String) HomeFragment2.this.tabImages.get(Integer.valueOf(i)), (ImageView) HomeFragment2.this.I.findViewById(R.id.iv_home_top));
                    ((TextView) HomeFragment2.this.I.findViewById(R.id.tv_home_num)).setText("1");
                }
                ((SlidingTabLayout) HomeFragment2.this.I.findViewById(R.id.tl_home)).getTitleView(HomeFragment2.this.currentTab).setTextSize(2, 16.0f);
                // currentTab must change before the theme and alpha calls below, because both act
                // only on the current tab.
                HomeFragment2.this.currentTab = i;
                if (HomeFragment2.this.lightStatusBar) {
                    HomeFragment2.this.applyLightTheme();
                } else {
                    HomeFragment2.this.applyDarkTheme();
                }
                HomeFragment2 homeFragment = HomeFragment2.this;
                int intValue = homeFragment.currentTab;
                Object obj = HomeFragment2.this.tabAlphas.get(Integer.valueOf(i));
                homeFragment.updateSearchAlpha(intValue, ((Float) obj).floatValue());
            }

            @Override
            public void onPageScrolled(int i, float f, int px) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The window's decor background clears each blur frame, and RenderScript blurs the page
        // root at radius 25.
        Drawable background = z2().getWindow().getDecorView().getBackground();
        BlurView blurView = (BlurView) this.I.findViewById(R.id.bv_home_top);
        // Replace the view's current blur controller with one blurring the page root
        blurView.setupWith((ViewGroup) this.I.findViewById(R.id.rl_home_root)).setFrameClearDrawable(background)
                .setBlurAlgorithm(new RenderScriptBlur(K0())).setBlurRadius(25.0f).setHasFixedTransformationMatrix(false);
    }

    @Override
    public final void bindListeners() {
        ((TextView) this.I.findViewById(R.id.tv_home_search)).setOnClickListener(new ToolbarClickListener(this, 0));
        ((TextView) this.I.findViewById(R.id.iv_home_search_down)).setOnClickListener(new ClickHandler(this, 7));
        ((TextView) this.I.findViewById(R.id.iv_home_search_msg)).setOnClickListener(new ToolbarClickListener(this, 1));
    }

    /**
     * Serves pages from fragments and titles from tabTitles by the same index, while getCount uses
     * fragments.size(). The two must stay the same length, which b2 ensures by building one
     * fragment per title.
     */
    public final class HomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return HomeFragment2.this.tabTitles[i];
        }

        @Override
        public final Fragment getItem(int i) {
            Object obj = HomeFragment2.this.fragments.get(i);
            return (Fragment) obj;
        }

        @Override
        public final int getCount() {
            return HomeFragment2.this.fragments.size();
        }
    }

    @Override
    public final void onViewDestroyed() {
    }

    /**
     * Acts only when i is the selected tab, so scroll updates from other pages leave the shared
     * search bar alone. The two branches form a one-way switch: a dark bar goes light only below
     * 0.5, and a light bar goes dark only at 0.5 or more. Calls that stay on one side of the
     * threshold therefore post no new theme event.
     */
    public final void updateSearchAlpha(int i, float f) {
        if (i == this.currentTab) {
            View view = null;
            this.I.findViewById(R.id.view_home_search).setAlpha(f);
            // The theme flips when the search bar crosses half opacity
            if (!this.lightStatusBar) {
                View view2 = this.I;
                if (view2 != null) {
                    view = view2.findViewById(R.id.view_home_search);
                }
                if (((double) view.getAlpha()) < 0.5d) {
                    this.lightStatusBar = true;
                    applyLightTheme();
                    return;
                }
            }
            if (this.lightStatusBar) {
                View view3 = this.I;
                if (view3 != null) {
                    view = view3.findViewById(R.id.view_home_search);
                }
                if (((double) view.getAlpha()) >= 0.5d) {
                    this.lightStatusBar = false;
                    applyDarkTheme();
                }
            }
        }
    }

    /**
     * Forwards every visibility change of this fragment over EventBus as an
     * EventHomeTabVisibleMsg.
     */
    @Override
    public final void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        EventBus.getDefault().post(new EventHomeTabVisibleMsg(z));
    }

    /**
     * Switches the tab strip, search field and both toolbar buttons to the dark-icon look and
     * posts EventChangeHomeStateBarMsg(true). applyLightTheme mirrors it and posts false.
     */
    public final void applyDarkTheme() {
        ((SlidingTabLayout) this.I.findViewById(R.id.tl_home)).setTextUnselectColor(K1().getColor(R.color.color_1b1b1b));
        ((TextView) this.I.findViewById(R.id.tv_home_search)).setBackground(K1().getDrawable(R.drawable.bg_home_search_dark_shape));
        ((TextView) this.I.findViewById(R.id.tv_home_search)).setHintTextColor(K1().getColor(R.color.color_BFBFBF));
        ((SlidingTabLayout) this.I.findViewById(R.id.tl_home)).getTitleView(this.currentTab).setTextSize(2, 18.0f);
        EventBus.getDefault().post(new EventChangeHomeStateBarMsg(true));
        Drawable drawable = K1().getDrawable(R.mipmap.icon_home_notice_dark);
        // setCompoundDrawables draws with each drawable's own bounds, so every icon is first given
        // bounds of its minimum size. Without them the icon would have empty bounds and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = K1().getDrawable(R.mipmap.icon_home_down_dark);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ((TextView) this.I.findViewById(R.id.iv_home_search_msg)).setCompoundDrawables((Drawable) null, drawable, (Drawable) null, (Drawable) null);
        ((TextView) this.I.findViewById(R.id.iv_home_search_down)).setCompoundDrawables((Drawable) null, drawable2, (Drawable) null, (Drawable) null);
        ((TextView) this.I.findViewById(R.id.iv_home_search_msg)).setTextColor(K1().getColor(R.color.color_main));
        ((TextView) this.I.findViewById(R.id.iv_home_search_down)).setTextColor(K1().getColor(R.color.color_main));
        Drawable drawable3 = K1().getDrawable(R.mipmap.icon_search_dark);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        ((TextView) this.I.findViewById(R.id.tv_home_search)).setCompoundDrawables(drawable3, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Also sets the current tab title to 18sp, which onPageSelected relies on after switching
     * tabs.
     */
    public final void applyLightTheme() {
        ((SlidingTabLayout) this.I.findViewById(R.id.tl_home)).setTextUnselectColor(K1().getColor(R.color.white));
        ((TextView) this.I.findViewById(R.id.tv_home_search)).setBackground(K1().getDrawable(R.drawable.bg_home_search_shape));
        ((TextView) this.I.findViewById(R.id.tv_home_search)).setHintTextColor(K1().getColor(R.color.color_F5F7F9));
        ((SlidingTabLayout) this.I.findViewById(R.id.tl_home)).getTitleView(this.currentTab).setTextSize(2, 18.0f);
        EventBus.getDefault().post(new EventChangeHomeStateBarMsg(false));
        Drawable drawable = K1().getDrawable(R.mipmap.icon_home_notice_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = K1().getDrawable(R.mipmap.icon_home_down_white);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        ((TextView) this.I.findViewById(R.id.iv_home_search_msg)).setCompoundDrawables((Drawable) null, drawable, (Drawable) null, (Drawable) null);
        ((TextView) this.I.findViewById(R.id.iv_home_search_down)).setCompoundDrawables((Drawable) null, drawable2, (Drawable) null, (Drawable) null);
        ((TextView) this.I.findViewById(R.id.iv_home_search_msg)).setTextColor(K1().getColor(R.color.white));
        ((TextView) this.I.findViewById(R.id.iv_home_search_down)).setTextColor(K1().getColor(R.color.white));
        Drawable drawable3 = K1().getDrawable(R.mipmap.icon_search_white);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
        ((TextView) this.I.findViewById(R.id.tv_home_search)).setCompoundDrawables(drawable3, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Converts a page's scroll offset into a search-bar alpha. With headerHeight 920, an offset of
     * 510 gives 510 / 1020 = 0.5, the point where the dark theme takes over.
     */
    public final void onScrollChanged(int i, int i2) {
        updateSearchAlpha(i, ((float) i2) / ((float) (this.headerHeight + 100)));
    }

    /**
     * Stores the URL for later tab changes. If the tab is already current, the image loads
     * immediately and the counter text is set as onPageSelected would set it.
     */
    public final void setTabImage(int i, String str) {
        this.tabImages.put(Integer.valueOf(i), str);
        if (i == this.currentTab) {
            ImageUtils.loadSmallImage(s0(), str, (ImageView) this.I.findViewById(R.id.iv_home_top));
            ((TextView) this.I.findViewById(R.id.tv_home_num)).setText("1");
        }
    }

    /**
     * Fills fragments and tabAlphas before calling super.b2. Indexes 0 to 3 map to
     * CommandFragment, CollectionFragment, DiscountFragment and GoodListFragment; any index past 3
     * would get a DiscountFragment. The loop runs from 0 to tabTitles.length - 1 and adds nothing
     * when there are no titles.
     */
    @Override
    public final void b2(Bundle bundle) {
        // One page per tab title; every page starts with a transparent search bar
        int length = this.tabTitles.length - 1;
        if (length >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                if (i == 0) {
                    this.fragments.add(new CommandFragment());
                } else if (i == 1) {
                    this.fragments.add(new CollectionFragment());
                } else if (i == 2) {
                    this.fragments.add(new DiscountFragment());
                } else if (i != 3) {
                    this.fragments.add(new DiscountFragment());
                } else {
                    this.fragments.add(new GoodListFragment());
                }
                this.tabAlphas.put(Integer.valueOf(i), Float.valueOf(0.0f));
                if (next > length) {
                    break;
                }
                i = next;
            }
        }
        super.b2(bundle);
    }
}
