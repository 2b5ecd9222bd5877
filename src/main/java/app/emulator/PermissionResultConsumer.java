/*
 * Receives the combined storage and camera permission result from
 * PermissionUtils.requestStoragePermission. When permission is granted, it opens a single-select
 * image picker with a camera entry, crop bounds of 50 to 100 and a white title bar, using
 * PermissionUtils.requestCode. When permission is refused, it shows a toast instead.
 */
package app.emulator;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.prirebex.gamebox.R;

import app.utils.ImageUtils;
import com.qiang.imagespickers.ImageConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public final class PermissionResultConsumer implements Consumer<Boolean> {

    /**
     * Passed unchanged to ImageUtils.openImagePicker.
     */
    public final boolean isCall;
    public final FragmentActivity activity;
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;

    public PermissionResultConsumer(FragmentActivity activity, boolean isCall) {
        this.activity = activity;
        // The crop bounds are fixed here and cannot be set by callers.
        this.minWidth = 50;
        this.minHeight = 50;
        this.maxWidth = 100;
        this.maxHeight = 100;
        this.isCall = isCall;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            ImageConfig.Builder builder = new ImageConfig.Builder(new GlideDefaultImageLoader());
            builder.steepToolBarColor(activity.getResources().getColor(R.color.white));
            builder.titleBgColor(activity.getResources().getColor(R.color.white));
            // This lookup's result is discarded; the title text color comes from color_333 on the
            // next line.
            activity.getResources().getColor(R.color.color_main);
            builder.titleTextColor(activity.getResources().getColor(R.color.color_333));
            builder.singleSelect();
            builder.crop(minWidth, minHeight, maxWidth, maxHeight);
            builder.showCamera();
            // Shares the static code with PermissionUtils.openImagePicker, so both pickers report
            // under the same request code.
            builder.requestCode(PermissionUtils.requestCode);
            ImageConfig pickerConfig = builder.build();
            ImageUtils.openImagePicker(activity, pickerConfig, isCall);
        } else {
            // The message asks the user to allow access to the photo album.
            Toast.makeText(activity, "请允许访问相册权限", Toast.LENGTH_SHORT).show();
        }
    }
}
