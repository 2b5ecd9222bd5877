/*
 * Shows a two-page detail screen: a ViewPager whose RechargePagerAdapter creates a
 * RechargeDetailFragment per page, each told its index through a "position" argument. A RadioGroup
 * of two buttons sits above the pager. When a page is selected, the matching button is checked.
 * Changes to the radio group are handed to RechargeTabListener. initViews only sets the title, and
 * initListeners does all the wiring, including the back button's BackClickListener with index 17.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirebex.gamebox.R;

import app.listener.RechargeTabListener;

import click.BackClickListener;

import base.BaseActivity;

import app.ui.RechargeDetailFragment;

public final class RechargeDetailActivity extends BaseActivity {
  public static final Companion companion = new Companion();

  public static final class Companion {}

  @Override
  public final void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText("货币明细");
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_recharge_detail;
  }

  @Override
  public final void initData() {}

  /**
   * The page-change listener checks rb_recharge_detail_2 only for position 1 and
   * rb_recharge_detail_1 for every other position, so page 0 maps to the first button.
   */
  @Override
  public final void initListeners() {
    ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this, 17));
    ((ViewPager) findViewById(R.id.vp_recharge_detail))
        .setAdapter(new RechargePagerAdapter(getSupportFragmentManager()));
    ((ViewPager) findViewById(R.id.vp_recharge_detail))
        .setOnPageChangeListener(
            new ViewPager.OnPageChangeListener() {

              @Override
              public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

              @Override
              public final void onPageScrollStateChanged(int state) {}

              // Keeps the tab radio buttons in sync with the visible page.
              @Override
              public final void onPageSelected(int position) {
                ((RadioButton)
                        RechargeDetailActivity.this.findViewById(
                            position == 1 ? R.id.rb_recharge_detail_2 : R.id.rb_recharge_detail_1))
                    .setChecked(true);
              }
            });
    ((RadioGroup) findViewById(R.id.rg_recharge_detail))
        .setOnCheckedChangeListener(new RechargeTabListener(this));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  public final class RechargePagerAdapter extends FragmentPagerAdapter {
    public RechargePagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public final int getCount() {
      // Fixed at two pages to match the two radio buttons; a third page (position 2) would check
      // the first button when selected.
      return 2;
    }

    @Override
    public final Fragment getItem(int position) {
      // A new fragment is built on each call; FragmentPagerAdapter only asks for an item when the
      // fragment manager holds none for that position.
      RechargeDetailFragment.Companion companion = RechargeDetailFragment.companion;
      RechargeDetailFragment rechargeDetailFragment = new RechargeDetailFragment();
      Bundle bundle = new Bundle();
      // Page 0 and page 1 get 0 and 1 under the key "position", and G2 receives the bundle before
      // the fragment is returned.
      bundle.putInt("position", position);
      rechargeDetailFragment.G2(bundle);
      return rechargeDetailFragment;
    }
  }
}
