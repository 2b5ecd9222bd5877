/*
 * Shows recycle records split into tabs. A ViewPager fed by RecordPagerAdapter is bound to a
 * SlidingTabLayout, and each page is a new RecycleRecordFragment that receives its tab position as
 * a "type" argument. The tabTitles list sets the tab count, the titles and how many pages stay
 * loaded off screen.
 */
package com.prirebex.gamebox.ui.activity;

import app.adapter.ClickRouter;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import kotlin.collections.CollectionsKt;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirebex.gamebox.R;

import app.ui.RecycleRecordFragment;

import java.util.ArrayList;

// 账号回收-回收记录
public final class AccountRecycleRecordActivity extends BaseActivity {
    /**
     * Holds seven titles; each title's index is the type value passed to that page's fragment, so
     * reordering the list changes which type each tab receives.
     */
    public ArrayList<String> tabTitles;
    
    public AccountRecycleRecordActivity() {
        this.tabTitles = CollectionsKt.arrayListOf(new String[] { "全部", "审核中", "已售出", "未通过", "已下架", "可赎回", "已赎回" });
    }
    
    /**
     * The adapter is set on the ViewPager before setViewPager links the tab layout, since the tab
     * layout reads the page count and titles from that adapter. An offscreen limit equal to the
     * tab count keeps every page alive once it has been created.
     */
    @Override
    public final void initViews() {
        ((TextView)this.findViewById(R.id.tv_title)).setText("\u56de\u6536\u8bb0\u5f55");
        ((ViewPager)this.findViewById(R.id.vp_account_recycle_record)).setAdapter(new RecordPagerAdapter(this.getSupportFragmentManager()));
        ((SlidingTabLayout)this.findViewById(R.id.stl_account_recycle_record)).setViewPager((ViewPager)this.findViewById(R.id.vp_account_recycle_record));
        ((ViewPager)this.findViewById(R.id.vp_account_recycle_record)).setOffscreenPageLimit(this.tabTitles.size());
    }
    
    @Override
    public final void initListeners() {
        ((ImageButton)this.findViewById(R.id.iv_back)).setOnClickListener(new ClickRouter(this, 4));
    }
    
    @Override
    public final void initData() {
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_recycle_record;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
    
    public final class RecordPagerAdapter extends FragmentPagerAdapter
    {
        @Override
        public final int getCount() {
            return AccountRecycleRecordActivity.this.tabTitles.size();
        }
        
        @Override
        public final CharSequence getPageTitle(final int position) {
            return AccountRecycleRecordActivity.this.tabTitles.get(position);
        }
        
        public RecordPagerAdapter(final FragmentManager fm) {
            super(fm);
        }
        
        /**
         * Builds a new fragment on each call; the position, 0 to 6, becomes the "type" argument,
         * so the third tab gets type 2.
         */
        @Override
        public final Fragment getItem(final int position) {
            final RecycleRecordFragment.Companion companion = RecycleRecordFragment.Companion;
            final Fragment fragment = new RecycleRecordFragment();
            final Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
