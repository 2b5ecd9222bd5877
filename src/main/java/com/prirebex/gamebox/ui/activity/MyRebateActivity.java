/*
 * Hosts two rebate tabs, one for applying and one for checking progress, in a ViewPager linked to
 * a sliding tab strip. The fragment list is filled in onCreate before the base setup. The pager
 * adapter reads that list for pages and tabTitles for labels, so the two must keep the same length
 * and order.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ClickRouter;
import base.BaseActivity;
import app.ui.RebateApplyFragment;
import app.ui.RebateRecordFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirebex.gamebox.R;

import java.util.ArrayList;

public final class MyRebateActivity extends BaseActivity {

    /**
     * Tab labels by position; index 0 pairs with the apply fragment and index 1 with the record
     * fragment.
     */
    public final String[] tabTitles = {"申请返利", "进度查询"};

    public static final Launcher launcher = new Launcher();

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        // Walks the indices of tabTitles and adds one fragment per index: with two titles, index 0
        // adds RebateApplyFragment, index 1 adds RebateRecordFragment, and the loop ends when the
        // index reaches 2. An index above 1 would add nothing, leaving fewer pages than titles.
        int i = tabTitles.length - 1;
        if (i >= 0) {
            int i2 = 0;
            do {
                int i3 = i2 + 1;
                if (i2 != 0) {
                    if (i2 == 1) {
                        fragments.add(new RebateRecordFragment());
                    }
                } else {
                    fragments.add(new RebateApplyFragment());
                }
                i2 = i3;
            } while (i2 <= i);
        }
        // The fragments are in place before super.onCreate, ahead of any base setup that builds
        // the pager.
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_rebate;
    }

    @Override
    public void initData() {

    }

    /**
     * Keeps every tab alive by setting the off-screen limit to the title count, then binds the tab
     * strip to the pager so its labels come from getPageTitle.
     */
    @Override
    public void initViews() {
        ((TextView) this.findViewById(R.id.tv_title)).setText("申请返利");

        ((ViewPager) this.findViewById(R.id.vp_my_rebate)).setAdapter(new TabAdapter(getSupportFragmentManager()));
        ((ViewPager) this.findViewById(R.id.vp_my_rebate)).setOffscreenPageLimit(tabTitles.length);
        ((SlidingTabLayout) this.findViewById(R.id.tl_my_rebate)).setViewPager((ViewPager) this.findViewById(R.id.vp_my_rebate));
    }

    @Override
    public void initListeners() {
        ((ImageButton) this.findViewById(R.id.iv_back)).setOnClickListener(new ClickRouter(this, 14));
    }

    /**
     * Serves the fragments built in onCreate by position instead of creating new ones.
     */
    public final class TabAdapter extends FragmentPagerAdapter {
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    public static final class Launcher {
    }
}
