package com.prirebex.gamebox.ui.activity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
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
import com.prirebex.gamebox.bean.EventMyCollectionUpdateMsg;

import base.BaseActivity;


import app.listener.MyCollectionClickListener;
import app.listener.MyCollectionSelectAllListener;

import app.ui.MyCollectionFragment;
import app.ui.MyCollectionGoodFragment;
import app.ui.MyCollectionSmallFragment;

import java.util.ArrayList;

public final class MyCollectionActivity extends BaseActivity {
    public static final Companion starter = new Companion();
    public final String[] titles = {"精品游戏", "攻略/活动", "在售小号"};
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public int currentPage = 0;
    public boolean initialized = false;
    public boolean allCheckedTab0 = true;
    public boolean allCheckedTab1 = true;
    public boolean allCheckedTab2 = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                fragments.add(new MyCollectionFragment());
            } else if (i == 1) {
                fragments.add(new MyCollectionGoodFragment());
            } else if (i == 2) {
                fragments.add(new MyCollectionSmallFragment());
            } else {
                fragments.add(new MyCollectionGoodFragment());
            }
        }
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
    }


    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        ((TextView) findViewById(R.id.tv_right)).setText("收藏管理");
        ((TextView) findViewById(R.id.tv_right)).setVisibility(View.VISIBLE);
        ((ViewPager) findViewById(R.id.vp_my_collection)).setAdapter(new CollectionPagerAdapter(getSupportFragmentManager()));
        ((ViewPager) findViewById(R.id.vp_my_collection)).setOffscreenPageLimit(titles.length);
        ((SlidingTabLayout) findViewById(R.id.tl_my_collection)).setViewPager((ViewPager) findViewById(R.id.vp_my_collection));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    public final class CollectionPagerAdapter extends FragmentPagerAdapter {

        public CollectionPagerAdapter(FragmentManager fm) {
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

    @Override
    public void initListeners() {
        ((ImageButton) findViewById(R.id.iv_back)).setOnClickListener(new MyCollectionSelectAllListener(this, 0));
        ((ViewPager) findViewById(R.id.vp_my_collection)).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (currentPage == 0) {
                    if (!allCheckedTab0) {
                        ((TextView) findViewById(R.id.tv_my_collection_all)).setText("取消全选");
                    } else {
                        ((TextView) findViewById(R.id.tv_my_collection_all)).setText("全选");
                    }
                } else if (currentPage == 1) {
                    if (!allCheckedTab1) {
                        ((TextView) findViewById(R.id.tv_my_collection_all)).setText("取消全选");
                    } else {
                        ((TextView) findViewById(R.id.tv_my_collection_all)).setText("全选");
                    }
                } else if (currentPage == 2) {
                    if (!allCheckedTab2) {
                        ((TextView) findViewById(R.id.tv_my_collection_all)).setText("取消全选");
                    } else {
                        ((TextView) findViewById(R.id.tv_my_collection_all)).setText("全选");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ((TextView) findViewById(R.id.tv_right)).setOnClickListener(new MyCollectionClickListener(this, 0));
        ((TextView) findViewById(R.id.tv_my_collection_all)).setOnClickListener(new MyCollectionSelectAllListener(this, 1));
        ((TextView) findViewById(R.id.tv_my_collection_del)).setOnClickListener(new MyCollectionClickListener(this, 1));
    }


    @Subscribe
    public final void onMyCollectionUpdate(EventMyCollectionUpdateMsg eventMyCollectionUpdateMsg) {
        if (eventMyCollectionUpdateMsg.getPos() == 0) {
            if (eventMyCollectionUpdateMsg.isAll()) {
                ((TextView) findViewById(R.id.tv_my_collection_all)).setText("全选");
                allCheckedTab0 = true;
            } else {
                ((TextView) findViewById(R.id.tv_my_collection_all)).setText("取消全选");
                allCheckedTab0 = false;
            }
        } else if (eventMyCollectionUpdateMsg.getPos() == 1) {
            if (eventMyCollectionUpdateMsg.isAll()) {
                ((TextView) findViewById(R.id.tv_my_collection_all)).setText("全选");
                allCheckedTab1 = true;
            } else {
                ((TextView) findViewById(R.id.tv_my_collection_all)).setText("取消全选");
                allCheckedTab1 = false;
            }
        } else if (eventMyCollectionUpdateMsg.getPos() == 2) {
            if (eventMyCollectionUpdateMsg.isAll()) {
                ((TextView) findViewById(R.id.tv_my_collection_all)).setText("全选");
                allCheckedTab2 = true;
            } else {
                ((TextView) findViewById(R.id.tv_my_collection_all)).setText("取消全选");
                allCheckedTab2 = false;
            }
        }
    }


    public static final class Companion {

    }

}
