/*
 * Shows trade records as four tabs over a ViewPager. The tabTitles list sets both the tab count
 * and the labels. The pager adapter creates one TradeRecordFragment per position and passes the
 * position as its "type" argument, and the sliding tab bar takes its tabs from the pager.
 */
package com.prirebex.gamebox.ui.activity;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirebex.gamebox.R;

import java.util.ArrayList;

import app.listener.ViewClickListener;

import app.ui.TradeRecordFragment;

import base.BaseActivity;

public final class TradeRecordActivity extends BaseActivity {
    
    /**
     * The order matters: each title's index is the "type" its page fragment receives, from 0 for
     * all records to 3 for sold ones.
     */
    public ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[]{"全部", "已购买", "出售中", "已出售"});

    @Override
    public void onCreate(Bundle bs) {
        super.onCreate(bs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_record;
    }

    @Override
    public void initViews() {
        ((TextView)findViewById(R.id.tv_title)).setText("交易记录");

        ((ViewPager)findViewById(R.id.vp_trade_record))
                .setAdapter(new TradeRecordPagerAdapter(getSupportFragmentManager()));
        ((SlidingTabLayout)findViewById(R.id.stl_trade_record))
                .setViewPager((ViewPager)findViewById(R.id.vp_trade_record));
        ((ViewPager)findViewById(R.id.vp_trade_record))
                .setOffscreenPageLimit(tabTitles.size());

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        
        findViewById(R.id.iv_back).setOnClickListener(new ViewClickListener(this, 1));
    }

    // One trade record page per tab; the tab index is passed as "type"
    public final class TradeRecordPagerAdapter extends FragmentPagerAdapter {

        public TradeRecordPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            TradeRecordFragment.Companion companion = TradeRecordFragment.Companion;

            // FragmentPagerAdapter calls this only for a position with no fragment yet, so each
            // position's argument is set once. For example, the sold tab at position 3 gets type
            // 3.
            Fragment fragment = new TradeRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Tied to tabTitles, so adding a title adds a page.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
