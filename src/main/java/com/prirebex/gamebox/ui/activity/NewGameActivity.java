/*
 * Shows new-game tabs, first releases and appointments, in a ViewPager tied to a sliding tab
 * strip, opening on the tab given by the "pos" extra. onCreate builds one fragment per tab title
 * before the base setup. The pager adapter then serves those fragments and titles by position.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ClickRouter;
import base.BaseActivity;
import app.ui.AppointmentFragment;
import app.ui.NewGameFirstFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirebex.gamebox.R;

import java.util.ArrayList;

public final class NewGameActivity extends BaseActivity {

    /**
     * Labels in page order; their count sets how many fragments onCreate builds.
     */
    public final String[] tabTitles = {"最新首发", "新游预约"};

    public final ArrayList<Fragment> fragments = new ArrayList<>();


    public static final Launcher launcher = new Launcher();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_game;
    }

    @Override
    public void initData() {

    }
    /**
     * After the adapter and tab strip are attached, the pager jumps without animation to the "pos"
     * extra, or 0 when it is absent, so Launcher.start(context, 1) opens the appointment tab.
     */
    @Override
    public void initViews() {
        ((TextView) this.findViewById(R.id.tv_title)).setText("新游首发");



        ((ViewPager) findViewById(R.id.vp_new_game)).setAdapter(new TabAdapter(getSupportFragmentManager()));
        ((SlidingTabLayout) this.findViewById(R.id.tl_new_game)).setViewPager((ViewPager) findViewById(R.id.vp_new_game));

        ((ViewPager) findViewById(R.id.vp_new_game)).setCurrentItem(this.getIntent().getIntExtra("pos",0), false);


    }


    @Override
    public void initListeners() {
        ((ImageButton) this.findViewById(R.id.iv_back)).setOnClickListener(new ClickRouter(this, 15));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds one fragment per index from 0 up to the last title index, breaking after that
        // index: with two titles, index 0 gives NewGameFirstFragment and index 1 gives
        // AppointmentFragment. Any further index would add another NewGameFirstFragment.
        int i = tabTitles.length-1;
        if (i >= 0) {
            for (int i2 = 0; ; i2++) {

                if (i2 != 0) {
                    if (i2 == 1) {
                        fragments.add(new AppointmentFragment());
                    } else {
                        fragments.add(new NewGameFirstFragment());
                    }
                } else {
                    fragments.add(new NewGameFirstFragment());
                }

                if (i2 != i) {

                } else {
                    break;
                }
            }
        }

        // The fragments exist before super.onCreate, ahead of any base setup that builds the
        // pager.
        super.onCreate(savedInstanceState);

    }

    /**
     * Pages and titles come from the two parallel lists, which onCreate keeps the same length.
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
        /**
         * Puts the start tab under "pos", the key initViews reads.
         */
        public void start(Context context, int pos) {
            Intent intent = new Intent(context, NewGameActivity.class);
            intent.putExtra("pos", pos);
            context.startActivity(intent);
        }
    }
}
