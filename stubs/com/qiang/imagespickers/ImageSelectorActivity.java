// Stand-in for the image picker's ImageSelectorActivity (com.qiang.imagespickers): lists the pictures
// stored under the shared Pictures and DCIM folders, lets the user tick them and returns their paths
// under EXTRA_RESULT ("select_result"). It needs an <activity> entry in the app's manifest.
package com.qiang.imagespickers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    private ImageConfig config;
    private final ArrayList<String> selected = new ArrayList<>();
    private TextView submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ImageSelector.getImageConfig();
        if (config == null) {
            config = new ImageConfig.Builder(null).build();
        }
        if (config.mutiSelect) {
            selected.addAll(config.pathList);
        }
        List<File> pictures = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), pictures, 2);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), pictures, 2);
        pictures.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText("图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        submit = new TextView(this);
        submit.setOnClickListener(v -> finishWithSelection());
        bar.addView(submit);
        root.addView(bar);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<File>(this, 0, pictures) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(getItem(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateSubmit();
    }

    private static void collect(File dir, List<File> into, int depth) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String name = files[i].getName().toLowerCase();
            if (files[i].isDirectory() && depth > 0) {
                collect(files[i], into, depth - 1);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif")) {
                into.add(files[i]);
            }
        }
    }

    private View row(File picture) {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        ImageView thumb = new ImageView(this);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (config.imageLoader != null) {
            config.imageLoader.displayImage(this, picture.getAbsolutePath(), thumb);
        }
        row.addView(thumb, size, size);
        CheckBox check = new CheckBox(this);
        check.setText(picture.getName());
        check.setChecked(selected.contains(picture.getAbsolutePath()));
        check.setOnClickListener(v -> toggle(picture.getAbsolutePath(), check));
        row.addView(check);
        return row;
    }

    private void toggle(String path, CheckBox check) {
        if (!config.mutiSelect) {
            selected.clear();
            selected.add(path);
            finishWithSelection();
        } else if (selected.remove(path)) {
            check.setChecked(false);
        } else if (selected.size() >= config.maxSize) {
            check.setChecked(false);
            Toast.makeText(this, "最多选择" + config.maxSize + "张", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
            check.setChecked(true);
        }
        updateSubmit();
    }

    private void updateSubmit() {
        submit.setText(config.mutiSelect ? "确定(" + selected.size() + "/" + config.maxSize + ")" : "");
    }

    private void finishWithSelection() {
        if (selected.isEmpty()) {
            return;
        }
        ArrayList<String> result = new ArrayList<>(selected);
        if (config.crop) {
            String cropped = crop(result.get(0));
            if (cropped == null) {
                Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
                return;
            }
            result.set(0, cropped);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        finish();
    }

    /** Cuts the centre of the picture to the output shape, scales it and saves it in the camera folder. */
    private String crop(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = Math.min(source.getHeight(), width * config.outputY / config.outputX);
        width = height * config.outputX / config.outputY;
        Bitmap centre = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                width, height);
        Bitmap scaled = Bitmap.createScaledBitmap(centre, config.outputX, config.outputY, true);
        File out = new File(config.getCameraFile(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
