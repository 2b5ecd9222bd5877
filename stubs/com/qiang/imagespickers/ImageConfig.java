// Stand-in for the image picker's ImageConfig and ImageConfig.Builder (com.qiang.imagespickers): what
// the picker offers (single or several pictures, how many, crop size) and where it saves.
package com.qiang.imagespickers;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class ImageConfig {
    public final ImageLoader imageLoader;
    public final boolean mutiSelect;
    public final int maxSize;
    public final ArrayList<String> pathList;
    public final boolean crop;
    public final int outputX;
    public final int outputY;
    private final File cameraFile;
    private final int requestCode;

    private ImageConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        mutiSelect = builder.mutiSelect;
        maxSize = builder.maxSize;
        pathList = builder.pathList;
        crop = builder.crop;
        outputX = builder.outputX;
        outputY = builder.outputY;
        requestCode = builder.requestCode;
        cameraFile = new File(Environment.getExternalStorageDirectory(), builder.filePath);
        cameraFile.mkdirs();
    }

    /** The folder pictures made by the picker (crops) are saved in. */
    public File getCameraFile() {
        return cameraFile;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private boolean mutiSelect = true;
        private int maxSize = 9;
        private ArrayList<String> pathList = new ArrayList<>();
        private String filePath = "/temp/picture";
        private boolean crop;
        private int outputX;
        private int outputY;
        private int requestCode = ImageSelector.IMAGE_REQUEST_CODE;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        /** The picker draws its own plain bar; the colours are accepted and not used. */
        public Builder steepToolBarColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        public Builder singleSelect() {
            mutiSelect = false;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /** The stand-in picker has no camera; it only lists stored pictures. */
        public Builder showCamera() {
            return this;
        }

        public Builder pathList(ArrayList<String> pathList) {
            this.pathList = pathList;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /** Crops the centre of the picked picture to the output shape and scales it to outputX x outputY pixels. */
        public Builder crop(int aspectX, int aspectY, int outputX, int outputY) {
            crop = true;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
