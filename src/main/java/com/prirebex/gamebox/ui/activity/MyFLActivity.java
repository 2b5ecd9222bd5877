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

import com.flyco.tablayout.SlidingTabLayout;
import com.prirebex.gamebox.R;

import click.BackClickListener;
import base.BaseActivity;

import app.ui.MyFlGameFragment;
import app.ui.MyFlOfficialFragment;

import java.util.ArrayList;

public final class MyFLActivity extends BaseActivity {
    public static final Starter starter=new Starter();
    public final String[] titles={"官方动态","游戏活动"};
    public final ArrayList<Fragment> fragments=new ArrayList<>();
    public int initialPos = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        for (int i = 0; i < titles.length; i++) {
            if (i==0){
                fragments.add(new MyFlOfficialFragment());
            }else if (i==1){
                fragments.add(new MyFlGameFragment());
            }else {
                fragments.add(new MyFlOfficialFragment());
            }

        }

        initialPos = getIntent().getIntExtra("pos", 0);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("活动福利");
        ((ViewPager) findViewById(R.id.vp_my_fl)).setAdapter(new FLPagerAdapter(getSupportFragmentManager()));
        ((SlidingTabLayout) findViewById(R.id.tl_my_fl)).setViewPager((ViewPager) findViewById(R.id.vp_my_fl));
        ((ViewPager) findViewById(R.id.vp_my_fl)).setCurrentItem(initialPos, false);
    }

    @Override
    public void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this, 9));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_f_l;
    }

    public final class FLPagerAdapter extends FragmentPagerAdapter {

        public FLPagerAdapter(FragmentManager fm) {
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

    public static final class Starter {


        public final void start(Context context, int pos) {
            Intent intent = new Intent(context, MyFLActivity.class);
            intent.putExtra("pos", pos);
            context.startActivity(intent);
        }
    }

}
