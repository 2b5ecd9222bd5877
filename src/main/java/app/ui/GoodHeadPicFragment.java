/*
 * Shows one header image. b2 copies gid, url, bgColor and pic from the fragment's arguments into
 * fields and then calls the base class. initViews loads picUrl into the image view with a fixed
 * resize suffix. bindListeners makes a click on the image go to a ClickHandler of type 5.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.prirebex.gamebox.R;

import app.base.BaseFragment;
import app.listener.ClickHandler;

/**
 * 精彩头图
 */
public final class GoodHeadPicFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * These defaults stay in place until b2 reads the arguments.
     */
    public String gid = "";
    public String picUrl = "";
    public String pic = "";
    public String bgColor = "#ff172452";

    @Override
    public final void initViews() {
        FragmentActivity activity = this.s0();
        String url = this.picUrl;
        View root = this.I;
        ImageView imageView = root == null ? null : (ImageView) root.findViewById(R.id.iv_good_head_pic);
        StringBuilder param = new StringBuilder();
        // Builds the suffix "?x-oss-process=image/resize,m_fill,w_720,h_1120", which asks for a
        // 720 by 1120 fill. It is appended straight after picUrl, so picUrl must not already carry
        // a query string.
        param.append("?x-oss-process=image/resize,m_fill,w_720").append(",h_" + ((int) 1120));
        Glide.with(activity)
                .load(url + param.toString()).into(imageView);
    }

    @Override
    public final void bindListeners() {
        View root = this.I;
        ImageView imageView = root == null ? null : (ImageView) root.findViewById(R.id.iv_good_head_pic);
        imageView.setOnClickListener(new ClickHandler(this, 5));
    }

    @Override
    public final void b2(Bundle bundle) {
        Bundle args = this.i;
        this.gid = String.valueOf(args == null ? null : args.getString("gid", ""));
        args = this.i;
        // gid and url pass "" as the default for a missing key.
        String url = args.getString("url", "");
        picUrl = url;
        args = this.i;
        // No default is passed here, so a missing key gives null, and String.valueOf turns it into
        // the text "null". The same holds for pic.
        this.bgColor = String.valueOf(args.getString("bgColor"));
        args = this.i;
        this.pic = String.valueOf(args.getString("pic"));
        super.b2(bundle);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_good_head_pic;
    }

    @Override
    public final void initData() {
    }

    public static final class Companion {
    }
}
