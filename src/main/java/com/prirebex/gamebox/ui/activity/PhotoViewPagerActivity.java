/*
 * Full-screen viewer that pages through a list of image URLs passed in the intent, starting at a
 * given position. onCreate sets up the window, reads the list and the start index, and wires a
 * pager whose adapter creates one PhotoImageView per page. A title shows the current position over
 * the total and is refreshed on each page change. The URL list is read by both the adapter and the
 * page listener, so it must be set before the adapter is attached.
 */
package com.prirebex.gamebox.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.utils.ImageUtils;
import widget.PhotoImageView;

import com.prirebex.gamebox.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewPagerActivity extends AppCompatActivity {

    public List<String> photoUrls = new ArrayList<>();

    public int position;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes later in this
        // method.
        getWindow().requestFeature(1);
        // On API 21 and above, the window flags and system UI visibility are changed, and the
        // status bar color is set to 0, which is fully transparent.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(67108864);
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        }

        // The intent must carry a "data" list of URL strings; the cast is unchecked, and a missing
        // extra leaves photoUrls null, so the size calls below would throw.
        photoUrls = (List<String>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);

        setContentView(R.layout.activity_photo_view_pager);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.hvp_photo_viewpager);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_car_back);
        final TextView titleView = (TextView) findViewById(R.id.tv_photo_viewpager_title);
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.setCurrentItem(position);
        // Positions are 0-based but the title is 1-based: opening at position 2 of 5 URLs reads
        // "3/5".
        titleView.setText((position + 1) + "/" + photoUrls.size());
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewPagerActivity.this.finish();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Same 1-based format as the first title, using the newly selected position.
            @Override
            public void onPageSelected(int position) {
                titleView.setText((position + 1) + "/" + PhotoViewPagerActivity.this.photoUrls.size());
            }
        });
    }

    /**
     * Page views are built when the pager asks and removed when it drops them; each view is also
     * its own key object.
     */
    public final class PhotoPagerAdapter extends PagerAdapter {
        public final PhotoViewPagerActivity activity = PhotoViewPagerActivity.this;
        public PhotoPagerAdapter() {
        }

        @Override
        public int getCount() {
            return PhotoViewPagerActivity.this.photoUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Creates the page view, loads its URL with default_img passed to the loader, adds it
            // filling the container (-1 is MATCH_PARENT for both sides) and returns it as the key
            // that isViewFromObject compares against.
            PhotoImageView imageView = new PhotoImageView(container.getContext());
            ImageUtils.loadImageWithSize(PhotoViewPagerActivity.this, PhotoViewPagerActivity.this.photoUrls.get(position), imageView, R.mipmap.default_img);

            container.addView(imageView, -1, -1);
            imageView.setOnClickListener(new FinishOnClickListener(this));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned for that position.
            container.removeView((View) object);
        }
    }
}
