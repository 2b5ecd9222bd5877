/*
 * ImageUtils gathers process-wide helpers: ROM detection, Glide image loading with fixed
 * placeholders and resize queries, copying collections into arrays, and launching the image
 * picker. The EMUI, Flyme and MIUI checks all go through getSystemProperty, which turns any
 * failure into an empty string, so each check then returns false. Each load method builds
 * RequestOptions and hands a URL to Glide bound to the given context. Several of them append a
 * fixed resize query to the URL. openImagePicker is the only writer of pickerConfig, and it also
 * pushes the config into ImageSelector before the picker activity starts.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast

import com.qiang.imagespickers.ImageConfig

import com.bumptech.glide.Glide
import com.prirebex.gamebox.R
import com.qiang.imagespickers.ImageSelectorActivity
import com.qiang.imagespickers.ImageSelector

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.io.File
import java.util.Locale

import com.bumptech.glide.request.RequestOptions

import util.DensityUtils

/**
 * Holds only state for the app process; pickerConfig is set from outside and read by
 * the methods below.
 */
object ImageUtils {
    /**
     * Overwritten by each openImagePicker call, even a call that ends in a toast without opening
     * the picker; nothing in this object reads it back.
     */
    var pickerConfig: ImageConfig? = null


    /**
     * getSystemProperty already yields an empty string when the property is missing or unreadable,
     * so both branches give the same value in those cases, at the cost of a second reflective
     * lookup.
     */
    fun getEmuiVersion(): String {
        return if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui")))
            getSystemProperty("ro.build.version.emui") else ""
    }

    val isLgeOrSamsung: Boolean
        get() =
            Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "lge" || Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "samsung"

    /**
     * 判定是否为EMUI3.0及以上
     * @return boolean
     */
    fun isEmui3(): Boolean {
        // True only for strings containing "EmotionUI_3.0" or the cases matched by isEmui3Variant;
        // a later version such as "EmotionUI_4.0" returns false.
        return getEmuiVersion().contains("EmotionUI_3.0") || this.isEmui3Variant
    }

    /**
     * 判定是否为EMUI3.0及以上的版本号
     * @return boolean
     */
    val isEmui3Variant: Boolean
        get() {
            val versionEmui: String = this.getEmuiVersion()
            // True for exactly "EmotionUI 3" or any string containing "EmotionUI_3.1"; an empty
            // version gives false.
            return "EmotionUI 3" == versionEmui || versionEmui.contains("EmotionUI_3.1")
        }


    /**
     * 判断FlyMe4以上属性
     * @return boolean
     */
    val isFlyme4: Boolean
        get() {
            var versionFlyme = ""
            // Only display ids containing "flyme" in any letter case are considered; anything else
            // leaves versionFlyme empty and returns false.
            if (getSystemProperty("ro.build.display.id").lowercase().contains("flyme")) {
                versionFlyme = getSystemProperty("ro.build.display.id")
            }
            if (versionFlyme.isEmpty()) {
                return false
            }
            try {
                var version: String
                // The major version digit is taken by position: "Flyme OS 4.5" has "4" at index 9,
                // while "Flyme 4.5" has it at index 6. Only that single character is parsed.
                if (versionFlyme.lowercase().contains("os")) {
                    version = versionFlyme.substring(9, 10)
                } else {
                    version = versionFlyme.substring(6, 7)
                }
                if (version.toInt() >= 4) {
                    return true
                }
            } catch (e: NumberFormatException) {
                return false
            }

            return false
        }

    /**
     * 判断Miui6以上属性
     * @return boolean
     */
    val isMiui6: Boolean
        get() {
            val versionName: String = if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
            ) getSystemProperty("ro.miui.ui.version.name") else ""
            if (!versionName.isEmpty()) {
                try {
                    // The MIUI name is read as one leading character followed by a number: "V6"
                    // becomes "6" and "V12" becomes "12", so both pass the >= 6 test, while "V5"
                    // fails. A tail that isn't a whole number, such as "12.5", throws
                    // NumberFormatException and gives false.
                    val tempString = versionName.substring(1)
                    if (tempString.toInt() >= 6) {
                        return true
                    }
                } catch (e: NumberFormatException) {
                    return false
                }

                return false
            } else {
                return false
            }
        }


    /**
     * 获取系统属性值
     */
    fun getSystemProperty(key: String): String {
        // android.os.SystemProperties isn't public API, so it is reached by reflection, and
        // get(key, "") returns "" when the key is unset. The class object is passed as the
        // receiver, which a static method ignores. Any exception, including a failed cast, is
        // printed and turned into "".
        return try {
            // 反射调用 SystemProperties.get
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java, String::class.java)
            get.invoke(systemProperties, key, "") as String
        } catch (e: Exception) {
            // 反射失败时返回空字符串
            e.printStackTrace()
            ""
        }
    }


    @JvmStatic
    fun loadThumbnail(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // default_img serves as both the placeholder and the error image, so the view shows the
        // same picture while loading and after a failure. The appended query asks for a fill crop
        // at width 756 and height 504.
        val options = RequestOptions().placeholder(R.mipmap.default_img).error(R.mipmap.default_img)

        Glide
            .with(context)
            .load(url + "?x-oss-process=image/resize,m_fill,w_756,h_504")
            .apply(options)
            .into(imageView)
    }

    @JvmStatic
    fun loadSmallThumbnail(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // Same as loadThumbnail, except that the query asks for 100 by 100.
        val options = RequestOptions().placeholder(R.mipmap.default_img).error(R.mipmap.default_img)

        Glide
            .with(context)
            .load(url + "?x-oss-process=image/resize,m_fill,w_100,h_100")
            .apply(options)
            .into(imageView)
    }

    @JvmStatic
    fun loadRoundedImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int
    ) {
        // The radius goes through DensityUtils.dp2px with the context before reaching
        // RoundedCorners, which takes a pixel radius. The URL gets the same 100 by 100 query as
        // loadSmallThumbnail.
        val options =
            RequestOptions().placeholder(R.mipmap.default_img).transform(RoundedCorners(DensityUtils.dp2px(context, radius))).error(R.mipmap.default_img)

        Glide
            .with(context)
            .load(url + "?x-oss-process=image/resize,m_fill,w_100,h_100")
            .apply(options)
            .into(imageView)
    }

    // 基础加载，不带占位图
    @JvmStatic
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        // No RequestOptions are applied, so neither a placeholder nor an error drawable is set for
        // this load.
        Glide
            .with(context)
            .load(url)
            .into(imageView)
    }

    // 动态加载GIF，带占位图
    @JvmStatic
    fun loadGifImage(
        context: Context, url: String?, imageView: ImageView, placeholderResId: Int
    ) {
        // The caller's placeholder resource also serves as the error image.
        val options =
            RequestOptions().centerCrop().placeholder(placeholderResId)
        options.apply(RequestOptions.fitCenterTransform()).error(placeholderResId)

        // asDrawable lets Glide decode either an animated GIF or a still image into a Drawable for
        // the view.
        Glide
            .with(context)
            .asDrawable()
            .load(url)
            .apply(options)
            .into(imageView)
    }

    // 动态加载图片，带占位图
    @JvmStatic
    fun loadImageWithSize(
        context: Context, url: String?, imageView: ImageView, placeholderResId: Int
    ) {
        // The URL is loaded as given, without a resize query, and the caller's resource is shown
        // both while loading and on failure.
        val options = RequestOptions()
            .placeholder(placeholderResId).error(placeholderResId)

        Glide
            .with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    // 动态加载带圆角的图片
    @JvmStatic
    fun loadRoundedImageWithSize(
        context: Context, url: String?, imageView: ImageView, cornerRadiusDp: Int
    ) {
        // Works like loadRoundedImage, but the URL is loaded unchanged, without a resize query.
        val options =
            RequestOptions().placeholder(R.mipmap.default_img)
                .transform(
                    RoundedCorners(DensityUtils.dp2px(context, cornerRadiusDp))
                )
                .error(R.mipmap.default_img)

        Glide
            .with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    @JvmStatic
    fun loadLargeImage(context: Context, url: String?, imageView: ImageView) {
        // Asks the server for 1280 by 720; loadSmallImage asks for one tenth of each side, 128 by
        // 72.
        val options = RequestOptions().placeholder(R.mipmap.default_img).error(R.mipmap.default_img)

        Glide
            .with(context)
            .load(url + "?x-oss-process=image/resize,m_fill,w_1280,h_720")
            .apply(options)
            .into(imageView)
    }


    @JvmStatic
    fun loadSmallImage(context: Context, url: String?, imageView: ImageView) {
        val options = RequestOptions().placeholder(R.mipmap.default_img).error(R.mipmap.default_img)

        Glide
            .with(context)
            .load(url + "?x-oss-process=image/resize,m_fill,w_128,h_72")
            .apply(options)
            .into(imageView)
    }

    // 将集合元素复制到新的 Object 数组，空集合返回 EMPTY_ARRAY
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        // The collection's size is only a starting capacity; the loop copes with an iterator that
        // yields more or fewer elements than size reported.
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            // A nonzero size with an iterator that is already exhausted falls through to
            // EMPTY_ARRAY.
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any>(size)
                var index = 0
                while (true) {
                    result[index] = iterator.next()
                    index++
                    if (index >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // 容量不足时按 1.5 倍扩容，并处理溢出
                        var newSize = index * 3 + 1 ushr 1
                        // Growth example: with index 4 the new size is (4*3+1) ushr 1 = 6. When
                        // index*3+1 overflows, the shift can give a value no larger than index.
                        // The size is then capped at Int.MAX_VALUE - 2, and if index has already
                        // reached that cap an OutOfMemoryError is thrown.
                        if (newSize <= index) {
                            if (index >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // With fewer elements than size, the array is trimmed to the count
                        // actually read; size 5 with 3 elements returns a 3-slot copy.
                        return result.copyOf(index)
                    }
                }
            }
        }
        // Every empty result is the same shared EMPTY_ARRAY instance.
        return EMPTY_ARRAY
    }

    @JvmStatic
    fun openImagePicker(
        activity: Activity,
        config: ImageConfig,
        isTakePhoto: Boolean
    ) {
        this.pickerConfig = config
        // The picker reads its settings (one or several pictures, how many, crop) from ImageSelector.
        ImageSelector.setImageConfig(config)


        // The checks run in order. A null cameraFile stops with a toast before storage is checked,
        // and only mounted external storage launches the picker.
        when {
            // 检测相机参数是否有效
            config.cameraFile == null -> {
                Toast.makeText(activity, R.string.open_camera_fail, Toast.LENGTH_SHORT).show()
            }
            // 检测SD卡是否挂载
            Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED -> {
                val intent =
                    Intent(activity, ImageSelectorActivity::class.java).apply {
                        putExtra("isTakePhoto", isTakePhoto)
                    }

                // The picker's result comes back to this activity's onActivityResult tagged with
                // config.requestCode, which lets the caller tell it apart from other results.
                activity.startActivityForResult(intent, config.requestCode)
            }
            // SD卡未准备
            else -> {
                Toast.makeText(activity, R.string.empty_sdcard, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Positions in these arrays are the indices a TypedArray obtained with them would use, so
     * reordering entries changes which attribute each index reads.
     */
    val coordinatorLayoutAttrs = intArrayOf(
        R.attr.keylines,
        R.attr.statusBarBackground
    )
    val coordinatorLayoutLayoutAttrs = intArrayOf(
        android.R.attr.layout_gravity,
        R.attr.layout_anchor,
        R.attr.layout_anchorGravity,
        R.attr.layout_behavior,
        R.attr.layout_dodgeInsetEdges,
        R.attr.layout_insetEdge,
        R.attr.layout_keyline
    )
    val wheelViewAttrs = intArrayOf(
        R.attr.wheel_atmospheric,
        R.attr.wheel_curtain,
        R.attr.wheel_curtain_color,
        R.attr.wheel_curved,
        R.attr.wheel_cyclic,
        R.attr.wheel_data,
        R.attr.wheel_indicator,
        R.attr.wheel_indicator_color,
        R.attr.wheel_indicator_size,
        R.attr.wheel_item_align,
        R.attr.wheel_item_space,
        R.attr.wheel_item_text_color,
        R.attr.wheel_item_text_size,
        R.attr.wheel_maximum_width_text,
        R.attr.wheel_maximum_width_text_position,
        R.attr.wheel_same_width,
        R.attr.wheel_selected_item_position,
        R.attr.wheel_selected_item_text_color,
        R.attr.wheel_visible_item_count
    )


    fun parseQuotedValue(line: String): String? {

        // 按正则拆分并去掉末尾空串
        val staticPsIp = line.split("=".toRegex()).dropLastWhile { it.isEmpty() }

        // The line is split on every "=", trailing empty pieces are dropped, and the second piece
        // is returned with all double quotes removed. name="abc" gives abc, a=b=c gives b, and
        // name= or a line without "=" gives null.
        var staticPsIpInner: String? = null
        if (staticPsIp.size > 1) {
            staticPsIpInner = staticPsIp[1]
            if (staticPsIpInner.contains("\"")) {
                staticPsIpInner = staticPsIpInner.replace("\"", "")
            }
        }

        return staticPsIpInner
    }


    // 空 Object 数组单例（避免重复创建）
    val EMPTY_ARRAY: Array<Any?> = arrayOf()

    // 将集合元素写入给定数组，容量不足时按该数组的元素类型新建数组
    @Suppress("UNCHECKED_CAST")
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        // The given array is filled when it is large enough; otherwise a new array with the same
        // component type is created by reflection.
        val size = collection.size
        if (size == 0) {
            // 处理空集合：确保数组首元素 null
            if (array.isNotEmpty()) array[0] = null
            // An empty result still writes null into slot 0 of a non-empty array, so a caller
            // scanning to the first null sees zero elements.
            return array
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            // 集合不为空但迭代器无元素
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        // For size 3 and a given array of length 5, elements go into the given array and slot 3 is
        // then set to null. For a given array of length 2, a fresh 3-slot array of the same
        // element type is used instead.
        var currentArray: Array<Any?> =
            if (size <= array.size) array
            else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var index = 0

        while (true) {
            // 逐个赋值元素
            currentArray[index] = iterator.next()
            index++
            if (index >= currentArray.size) {
                if (!iterator.hasNext()) {
                    return currentArray
                }
                // 数组容量不足时扩容（1.5倍容量，处理溢出）
                var newSize = index * 3 + 1 ushr 1
                if (newSize <= index) {
                    if (index >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Int.MAX_VALUE - 2
                }
                // copyOf keeps the runtime element type, so a grown array stays of the caller's
                // type; the growth rule and overflow cap are the same as in toObjectArray.
                currentArray = currentArray.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // 元素写完：使用传入数组时在末尾置 null，否则截取到实际大小
                if (currentArray === array) {
                    // When the given array has room left, null goes right after the last element
                    // to mark the end, and later slots keep their old contents.
                    array[index] = null
                    return array
                }
                // A freshly made array that received fewer elements than size is trimmed; size 5
                // with 3 elements yields a 3-slot copy.
                return currentArray.copyOf(index)
            }
        }
    }

}
