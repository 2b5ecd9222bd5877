package app.emulator;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.prirebex.gamebox.R;

import app.utils.ImageUtils;
import io.reactivex.functions.Consumer;

public final class PermissionResultConsumer implements Consumer<Boolean> {

    public final boolean isCall;
    public final FragmentActivity activity;
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;

    public PermissionResultConsumer(FragmentActivity activity, boolean isCall) {
        this.activity = activity;
        this.minWidth = 50;
        this.minHeight = 50;
        this.maxWidth = 100;
        this.maxHeight = 100;
        this.isCall = isCall;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            c6.e_2.a_2 builder = new c6.e_2.a_2(new GlideDefaultImageLoader());
            builder.p = activity.getResources().getColor(R.color.white);
            builder.n = activity.getResources().getColor(R.color.white);
            activity.getResources().getColor(R.color.color_main);
            builder.o = activity.getResources().getColor(R.color.color_333);
            builder.a = false;
            builder.d = true;
            builder.f = minWidth;
            builder.h = minHeight;
            builder.i = maxWidth;
            builder.j = maxHeight;
            builder.c = true;
            builder.k = PermissionUtils.requestCode;
            c6.e_2 pickerConfig = new c6.e_2(builder);
            ImageUtils.startPicker(activity, pickerConfig, isCall);
        } else {
            Toast.makeText(activity, "请允许访问相册权限", Toast.LENGTH_SHORT).show();
        }
    }
}
