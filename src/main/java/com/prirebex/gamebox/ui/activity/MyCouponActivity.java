package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirebex.gamebox.R;

import click.BackClickListener;
import base.BaseActivity;

import app.ui.ExpiredCouponFragment;
import app.ui.UnusedCouponFragment;

import java.util.ArrayList;

public final class MyCouponActivity extends BaseActivity  {
    public static final Companion companion=new Companion();
    public final String[] titles={"未使用","已过期"};
    public final ArrayList<Fragment> fragments=new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        for (int i = 0; i < this.titles.length; i++) {
            if (i == 0) {
                this.fragments.add(new UnusedCouponFragment());
            } else if (i != 1) {
                this.fragments.add(new UnusedCouponFragment());
            } else {
                this.fragments.add(new ExpiredCouponFragment());
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的抵扣券");
        ((ViewPager) findViewById(R.id.vp_my_coupon)).setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));
        ((SlidingTabLayout) findViewById(R.id.tl_my_coupon)).setViewPager((ViewPager) findViewById(R.id.vp_my_coupon));
    }

    @Override
    public void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this, 8));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    public final class CouponPagerAdapter extends FragmentPagerAdapter {

        public CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            Object obj = fragments.get(position);
            return (Fragment) obj;
        }

    }

    public static final class Companion {
    }

}
