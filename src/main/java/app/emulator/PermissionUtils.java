/*
 * Requests read storage, write storage and camera permissions through RxPermissions, and opens an
 * image picker only when all three are granted. openImagePicker configures a multi-select picker
 * inline, preselecting the given paths and capping the selection count. requestStoragePermission
 * hands the result to PermissionResultConsumer, which opens a single-select cropping picker. Both
 * paths use requestCode and show a toast on refusal.
 */
package app.emulator;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Environment;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.prirebex.gamebox.R;

import app.utils.ImageUtils;
import com.qiang.imagespickers.ImageConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {

    /**
     * Mutable and shared by both pickers, so changing it changes the code under which results from
     * either picker arrive.
     */
    public static int requestCode = 10000;

    static {
        Environment.getExternalStorageDirectory().toString();
        String separator = File.separator;
    }

    /**
     * The Disposable returned by subscribe is not kept, so this permission subscription cannot be
     * cancelled from here.
     */
    @SuppressLint("CheckResult")
    public static void openImagePicker(final FragmentActivity activity, final List<String> selected, final int maxCount) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The cast requires selected to be an ArrayList at runtime; any other
                            // List throws ClassCastException here, inside the consumer.
                            ArrayList list = (ArrayList) selected;
                            ImageConfig.Builder builder = new ImageConfig.Builder(new GlideImageLoader());
                            builder.steepToolBarColor(activity.getResources().getColor(R.color.color_main));
                            builder.titleBgColor(activity.getResources().getColor(R.color.color_main));
                            // The result is discarded, as in PermissionResultConsumer.
                            activity.getResources().getColor(R.color.color_main);
                            builder.titleTextColor(activity.getResources().getColor(R.color.color_333));
                            builder.mutiSelect();
                            // maxCount caps how many images can be chosen, and list supplies the
                            // paths already selected.
                            builder.mutiSelectMaxSize(maxCount);
                            builder.pathList(list);
                            builder.filePath("/temp");
                            builder.showCamera();
                            builder.requestCode(requestCode);
                            ImageConfig pickerConfig = builder.build();
                            // false takes the place of the isCall flag that
                            // PermissionResultConsumer forwards.
                            ImageUtils.openImagePicker(activity, pickerConfig, false);
                        } else {
                            Toast.makeText(activity, "请允许访问相册权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Requests the same permissions as openImagePicker, but the work after the result lives in
     * PermissionResultConsumer instead of an inline consumer.
     */
    @SuppressLint("CheckResult")
    public static void requestStoragePermission(final FragmentActivity activity, final boolean isCall) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new PermissionResultConsumer(activity, isCall));
    }

}
