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

import com.prirebex.gamebox.R;

import base.BaseActivity;

import app.adapter.ClickRouter;

import app.ui.MyDownloadFragment;
import app.ui.MyDownloadUpdateFragment;

public final class MyDownloadActivity extends BaseActivity {
    public static final Starter starter = new Starter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的下载");
        ((ViewPager) findViewById(R.id.vp_my_download)).setAdapter(new DownloadPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new ClickRouter(this, 13));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_download;
    }

    public final class DownloadPagerAdapter extends FragmentPagerAdapter {
        public DownloadPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new MyDownloadFragment();
            } else if (position != 1) {
                return new MyDownloadFragment();
            } else {
                return new MyDownloadUpdateFragment();
            }
        }
    }

    public static final class Starter {

        public final void start(Context from) {
            from.startActivity(new Intent(from, MyDownloadActivity.class));
        }
    }

}
