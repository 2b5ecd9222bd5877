package app.emulator;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Environment;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.prirebex.gamebox.R;

import app.utils.ImageUtils;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {

    public static int requestCode = 10000;

    static {
        Environment.getExternalStorageDirectory().toString();
        String separator = File.separator;
    }

    @SuppressLint("CheckResult")
    public static void openImagePicker(final FragmentActivity activity, final List<String> selected, final int maxCount) {
        s6.e_2 rxPermissions = new s6.e_2(activity);
        rxPermissions.a(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ArrayList list = (ArrayList) selected;
                            c6.e_2.a_2 builder = new c6.e_2.a_2(new GlideImageLoader());
                            builder.p = activity.getResources().getColor(R.color.color_main);
                            builder.n = activity.getResources().getColor(R.color.color_main);
                            activity.getResources().getColor(R.color.color_main);
                            builder.o = activity.getResources().getColor(R.color.color_333);
                            builder.a = true;
                            builder.b = maxCount;
                            builder.q = list;
                            builder.m = "/temp";
                            builder.c = true;
                            builder.k = requestCode;
                            c6.e_2 pickerConfig = new c6.e_2(builder);
                            ImageUtils.startPicker(activity, pickerConfig, false);
                        } else {
                            Toast.makeText(activity, "请允许访问相册权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void requestStoragePermission(final FragmentActivity activity, final boolean isCall) {
        s6.e_2 rxPermissions = new s6.e_2(activity);
        rxPermissions.a(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new PermissionResultConsumer(activity, isCall));
    }

}
