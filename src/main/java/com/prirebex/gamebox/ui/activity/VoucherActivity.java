/*
 * Two-tab voucher screen: a tab strip over a ViewPager whose pages are an exchange page and a
 * my-vouchers page. onCreate reads the starting tab and builds the page list before calling super.
 * initViews then attaches the pager adapter, binds the tabs and jumps to that tab. The adapter
 * reads the activity's fragments and titles by the same index.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirebex.gamebox.R;

import java.util.ArrayList;
import java.util.Objects;

import base.BaseActivity;

import app.ui.VoucherExchangeFragment;
import app.ui.VoucherMyFragment;

import app.listener.ClickHandler;
import app.listener.ViewClickListener;

public final class VoucherActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    public int position;
    /**
     * titles[i] labels fragments.get(i), and the onCreate loop builds the pages in this order.
     */
    public final String[] titles = {"金币兑换", "我的代金券"};
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_voucher;
    }

    @Override
    public final void initData() {
    }

    /**
     * setCurrentItem uses the pos extra with smooth scrolling off, so the chosen tab shows at
     * once. For example, pos 1 opens the my-vouchers page.
     */
    @Override
    public final void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("兑换代金券");
        ((TextView) findViewById(R.id.tv_right)).setText("兑换记录");
        ((TextView) findViewById(R.id.tv_right)).setVisibility(View.VISIBLE);
        ((ViewPager) findViewById(R.id.vp_voucher)).setAdapter(new VoucherPagerAdapter(getSupportFragmentManager()));
        ((SlidingTabLayout) findViewById(R.id.tl_voucher)).setViewPager(((ViewPager) findViewById(R.id.vp_voucher)));
        ((ViewPager) findViewById(R.id.vp_voucher)).setCurrentItem(position, false);
    }

    @Override
    public final void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ViewClickListener(this, 2));
        ((TextView) findViewById(R.id.tv_right)).setOnClickListener(new ClickHandler(this, 0));
    }

    public final class VoucherPagerAdapter extends FragmentPagerAdapter {

        public VoucherPagerAdapter(FragmentManager fm) {
            super(Objects.requireNonNull(fm));
        }

        @Override
        public final int getCount() {
            // The page count comes from fragments, not titles. getPageTitle stays in range only
            // while titles has at least as many entries as fragments.
            return VoucherActivity.this.fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return VoucherActivity.this.titles[i];
        }

        @Override
        public final Fragment getItem(int i) {
            Object obj = VoucherActivity.this.fragments.get(i);
            return (Fragment) obj;
        }
    }

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // pos picks the opening tab and is 0 when the extra is absent.
        position = getIntent().getIntExtra("pos", 0);
        // The loop adds one page per title by index: 0 adds the exchange page, 1 adds the
        // my-vouchers page, and any later index adds nothing. With two titles the list ends as
        // exchange, then my-vouchers.
        int count = titles.length;
        int index = 0;
        if (count > 0) {
            do {
                int next = index + 1;
                if (index != 0) {
                    if (index == 1) {
                        fragments.add(new VoucherMyFragment());
                    }
                } else {
                    fragments.add(new VoucherExchangeFragment());
                }
                index = next;
            } while (index < count);
        }
        // position and fragments are set before super.onCreate, since initViews reads both when it
        // builds the pager.
        super.onCreate(bundle);
    }
}
