/*
 * Decodes an ImageDecoder source into a resource of type T and leaves the actual platform decode
 * call to subclasses through decodeSource. decode reads the decode format, downsample strategy,
 * hardware flag and preferred color space from the options. It then hands decodeSource a header
 * listener that holds those values. When the platform reports the image header, that listener
 * picks the hardware or software allocator, may request a low-RAM memory policy, turns partial
 * images into failures, sets the target size from the strategy's scale factor and chooses the
 * output color space by API level.
 */
package app.imagedecode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;

import bitmap.DownsampleStrategy;
import bitmap.Downsampler;
import bitmap.HardwareConfigState;

import java.io.IOException;

import codec.DecodeFormat;
import app.codec.Options;
import codec.PreferredColorSpace;
import app.codec.ResourceDecoder;

import resource.Resource;

/**
 * 基于 ImageDecoder 的解码器基类：在解码头信息时配置分配器、目标尺寸和色彩空间，实际解码交给子类。
 */
public abstract class BaseImageDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    /**
     * Shared instance from HardwareConfigState.getInstance(); the header listener asks it whether
     * the requested size and options permit a hardware allocator.
     */
    public final HardwareConfigState sizeStrategy;

    public BaseImageDecoder() {
        sizeStrategy = HardwareConfigState.getInstance();
    }

    /**
     * 能否，处理
     */
    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) throws IOException {
        // Accepts every source without inspecting it, so any problem only shows up during decode.
        return true;
    }

    /**
     * 解码
     * @param source  源数据
     * @param width  画布宽
     * @param height 画布高
     * @param options 解码配置
     */
    @Override
    public final Resource<T> decode(
            @NonNull ImageDecoder.Source source,
            int width,
            int height,
            @NonNull Options options
    ) throws IOException {
        // 解码格式
        final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        // 下采样策略
        final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        // 硬件位图使用
        final boolean hardwareAllowed =
                options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
                        && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        // 色彩空间
        final PreferredColorSpace colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
        // The option values read above are captured by the anonymous listener, which runs once the
        // platform has parsed the header and before pixels are decoded; a missing
        // ALLOW_HARDWARE_CONFIG option counts as false.
        return decodeSource(
                source,
                width,
                height,
                new ImageDecoder.OnHeaderDecodedListener() {
                    @SuppressLint("Override")
                    @Override
                    public void onHeaderDecoded(
                            @NonNull ImageDecoder decoder,
                            @NonNull ImageDecoder.ImageInfo info,
                            @NonNull ImageDecoder.Source source) {
                        // width and height are the requested canvas size, not the image size, and
                        // the fourth argument is passed as false; a false answer falls back to the
                        // software allocator.
                        if (sizeStrategy.isHardwareConfigAllowed(width, height, hardwareAllowed, false)) {
                            // 硬件分配器
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                        } else {
                            // 软件分配器
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                        }
                        // 偏好 RGB_565 时降低内存占用
                        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                            // Only PREFER_RGB_565 triggers the low-RAM policy; other formats keep
                            // the decoder's default memory policy.
                            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                        }
                        decoder.setOnPartialImageListener(
                                new ImageDecoder.OnPartialImageListener() {
                                    @Override
                                    public boolean onPartialImage(
                                            @NonNull ImageDecoder.DecodeException e) {
                                        // Returning false tells ImageDecoder not to keep a
                                        // partially decoded image, so truncated or corrupt data
                                        // fails the decode with an exception instead of producing
                                        // an incomplete bitmap.
                                        return false;
                                    }
                                });
                        // 未指定尺寸时使用原图尺寸
                        Size size = info.getSize();
                        // Integer.MIN_VALUE marks an unspecified side and is replaced by the
                        // header size, e.g. a request of MIN_VALUE x 300 on a 1200x900 image
                        // targets 1200x300.
                        int targetWidth =
                                width == Integer.MIN_VALUE
                                        ? size.getWidth()
                                        : width;
                        int targetHeight =
                                height == Integer.MIN_VALUE
                                        ? size.getHeight()
                                        : height;
                        // 确定 大图 再由 下采样策略 告诉缩放系数
                        float powerOfTwoSampleSize =
                                downsampleStrategy.getScaleFactor(
                                        size.getWidth(),
                                        size.getHeight(),
                                        targetWidth,
                                        targetHeight);
                        // The strategy's factor scales both source sides and each result is
                        // rounded, e.g. 4000x3000 with factor 0.25 becomes 1000x750, so the aspect
                        // ratio holds up to rounding.
                        int targetSampleWidth = Math.round(size.getWidth() * powerOfTwoSampleSize);
                        int targetSampleHeight = Math.round(size.getHeight() * powerOfTwoSampleSize);
                        // Guarded so the message string is only built when verbose logging is on
                        // for this tag.
                        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                            Log.v(
                                    "ImageDecoder",
                                    "Resizing from ["
                                            + size.getWidth()
                                            + "x"
                                            + size.getHeight()
                                            + "] to ["
                                            + targetSampleWidth
                                            + "x"
                                            + targetSampleHeight
                                            + "] scaleFactor: "
                                            + powerOfTwoSampleSize);
                        }
                        // 内存中加载的位图尺寸
                        decoder.setTargetSize(targetSampleWidth, targetSampleHeight);
                        // On API 28 and up Display P3 is used only when it was requested and the
                        // source color space reports a wide gamut; a null source color space gives
                        // sRGB.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // 加载位图中所适用的色彩空间
                            boolean isP3Eligible =
                                    colorSpace == PreferredColorSpace.DISPLAY_P3
                                            && info.getColorSpace() != null
                                            && info.getColorSpace().isWideGamut();
                            decoder.setTargetColorSpace(
                                    ColorSpace.get(
                                            isP3Eligible
                                                    ? ColorSpace.Named.DISPLAY_P3
                                                    : ColorSpace.Named.SRGB));
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            // Below API 26 no target color space is set and the decoder keeps its
                            // default.
                            return;
                        } else {
                            // API 26–27 固定使用 sRGB
                            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                        }
                    }
                });
    }

    /**
     * Implementations must pass the listener to the platform decode call, otherwise none of the
     * allocator, size or color-space settings take effect.
     */
    public abstract Resource<T> decodeSource(@NonNull ImageDecoder.Source source, int width, int height, @NonNull ImageDecoder.OnHeaderDecodedListener listener) throws IOException;
}
