/*
 * Shows a three-tab list of server openings. onCreate builds one ServerListFragment per tab title,
 * each with its tab index as "type", before calling super.onCreate. initViews attaches a
 * ServerPagerAdapter that serves those prebuilt fragments and the titles, then binds the
 * SlidingTabLayout to the same pager. The back button uses BackClickListener with index 22.
 */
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

import java.util.ArrayList;

import app.ui.ServerListFragment;

import click.BackClickListener;

import base.BaseActivity;

public final class ServerActivity extends BaseActivity {
  public static final Companion companion = new Companion();
  /**
   * The count decides how many fragments onCreate builds; getPageTitle indexes into it by page
   * position.
   */
  public final String[] tabTitles;
  /**
   * Filled once in onCreate; index i holds the fragment for tabTitles[i].
   */
  public final ArrayList<Fragment> fragments;

  public static final class Companion {}

  public ServerActivity() {
    this.tabTitles = new String[]{"即将开服", "今日开服", "明日开服"};
    this.fragments = new ArrayList<>();
  }

  @Override
  public final void initViews() {
    ((TextView) findViewById(R.id.tv_title)).setText("开服列表");
    ((ViewPager) findViewById(R.id.vp_server))
        .setAdapter(new ServerPagerAdapter(getSupportFragmentManager()));
    ((SlidingTabLayout) findViewById(R.id.tl_server))
        .setViewPager((ViewPager) findViewById(R.id.vp_server));
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_server;
  }

  @Override
  public final void initData() {}

  @Override
  public final void initListeners() {
    ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this, 22));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    // One server list page per tab title, the tab index passed as "type".
    int lastIndex = this.tabTitles.length - 1;
    // With three titles, lastIndex is 2 and the loop adds fragments with type 0, 1 and 2; an empty
    // array skips the loop and leaves no pages.
    if (lastIndex >= 0) {
      int index = 0;
      while (true) {
        int next = index + 1;
        ArrayList<Fragment> fragments = this.fragments;
        ServerListFragment.Companion companion = ServerListFragment.companion;
        Fragment fragment = new ServerListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", index);
        fragment.setArguments(arguments);
        fragments.add(fragment);
        if (next > lastIndex) {
          break;
        }
        index = next;
      }
    }
    // The list is filled before super.onCreate, so anything the base class runs from onCreate sees
    // all pages.
    super.onCreate(bundle);
  }

  public final class ServerPagerAdapter extends FragmentPagerAdapter {
    public ServerPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public final int getCount() {
      // Count comes from the list, not the titles, so getPageTitle stays in range only while both
      // have the same length.
      return ServerActivity.this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
      return ServerActivity.this.tabTitles[i];
    }

    @Override
    public final Fragment getItem(int i) {
      // Returns the prebuilt instance, so each position keeps the fragment created in onCreate.
      return ServerActivity.this.fragments.get(i);
    }
  }
}
