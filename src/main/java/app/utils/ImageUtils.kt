package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast

import app.picker.PickerConfig

import com.bumptech.glide.Glide
import com.bumptech.glide.d
import com.bumptech.glide.e_2
import com.prirebex.gamebox.R
import com.qiang.imagespickers.ImageSelectorActivity

import g2.j_2
import g2.l
import g2.w_2

import java.io.File
import java.util.Locale

import p2.g

import app.display.DensityUtils

import app.rpc.ReportRpcClient

import app.report.ReportService

import app.storage.StorageUtils

/**
 * Holds only state for the app process; logger and pickerConfig are set from outside and read by
 * the methods below.
 */
object ImageUtils {
    var logger: Logger? = null
    var pickerConfig: PickerConfig? = null

    /**
     * 清除系统属性，并删除外部存储中对应的配置文件
     */
    fun clearSystemConfig(propertyKey: String): String? {
        try {
            System.clearProperty(propertyKey)
        } catch (e: Throwable) {
            // 忽略错误
        }
        var result: String? = ""
        // The file is touched only when d.d("") is true; otherwise "" is returned unchanged.
        if (d.d(result)) {
            val propertyPath = ".SystemConfig${File.separator}$propertyKey"
            try {
                if (StorageUtils.canUseExternalStorage()) {
                    val sdcardPath = Environment.getExternalStorageDirectory().absolutePath
                    val file = File(sdcardPath, propertyPath)
                    if (file.exists()) {
                        file.delete()
                        // Returns "" only when the file existed; a missing file, unusable storage
                        // or an exception falls through to null.
                        return result
                    }
                }
            } catch (e: Exception) {
                // 忽略错误
            }
            result = null
        }
        return result
    }


    /**
     * Returns null without a context. The client instance is created once under the class lock;
     * e_2.B is built only on the first call that finds it null.
     */
    fun initGlide(context: Context?, appId: String): ReportService? {
        context ?: return null
        if (e_2.B == null) {
            // 创建对象并赋值给引用类型变量
            e_2.C = synchronized(ReportRpcClient::class.java) {
                if (ReportRpcClient.instance == null) {
                    ReportRpcClient.instance = ReportRpcClient(context, appId)
                }
                ReportRpcClient.instance
            }

            // 传递引用类型给目标对象
            e_2.B = e_2()
        }
        return e_2.B
    }

    /**
     * 异步上传日志
     * @param context 上下文
     * @param logContent 日志内容
     */
    @Synchronized
    fun uploadLogsAsync(context: Context, logContent: String) {
        // Does nothing without a logger; after the upload starts the logger is cleared, so every
        // log call below is a no-op until a new one is set.
        logger ?: return
        val file = logger!!.formatReport(logContent)


        val uploadTask = LogUploadTask(context, file)
        Thread(uploadTask).start() // 异步执行，不阻塞UI
         logger = null
    }

    fun getEmuiVersion(): String {
        // A missing key and a failed lookup both give "", so "" means "not EMUI".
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
        // True for a version containing "EmotionUI_3.0", exactly "EmotionUI 3", or containing
        // "EmotionUI_3.1".
        return getEmuiVersion().contains("EmotionUI_3.0") || this.isEmui3Variant
    }

    /**
     * 判定是否为EMUI3.0及以上的版本号
     * @return boolean
     */
    val isEmui3Variant: Boolean
        get() {
            val versionEmui: String = this.getEmuiVersion()
            return "EmotionUI 3" == versionEmui || versionEmui.contains("EmotionUI_3.1")
        }


    /**
     * 判断FlyMe4以上属性
     * @return boolean
     */
    val isFlyme4: Boolean
        get() {
            var versionFlyme = ""
            if (getSystemProperty("ro.build.display.id").lowercase().contains("flyme")) {
                versionFlyme = getSystemProperty("ro.build.display.id")
            }
            if (versionFlyme.isEmpty()) {
                return false
            }
            try {
                var version: String
                // One character is read at a fixed offset: "Flyme OS 4.5" gives index 9 = "4",
                // "Flyme 4.5" gives index 6 = "4".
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
                    // Drops the leading letter: "V6" gives 6, "V12" gives 12; a non-numeric rest
                    // gives false.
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


    fun loadThumbnail(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        val options = g().p(R.mipmap.default_img).h(R.mipmap.default_img)

        Glide
            .c(context)
            .f(context)
            .t(url + "?x-oss-process=image/resize,m_fill,w_756,h_504")
            .C_2(options)
            .I(imageView)
    }

    fun loadSmallThumbnail(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        val options = g().p(R.mipmap.default_img).h(R.mipmap.default_img)

        Glide
            .c(context)
            .f(context)
            .t(url + "?x-oss-process=image/resize,m_fill,w_100,h_100")
            .C_2(options)
            .I(imageView)
    }

    fun loadRoundedImage(
        context: Context,
        url: String,
        imageView: ImageView,
        radius: Int
    ) {
        val options =
            g().p(R.mipmap.default_img).z(w_2(DensityUtils.dp2px(context, radius))).h(R.mipmap.default_img)

        Glide
            .c(context)
            .f(context)
            .t(url + "?x-oss-process=image/resize,m_fill,w_100,h_100")
            .C_2(options)
            .I(imageView)
    }

    // 基础加载，不带占位图
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide
            .c(context)
            .f(context)
            .t(url)
            .I(imageView)
    }

    // 动态加载GIF，带占位图
    fun loadGifImage(
        context: Context, url: String?, imageView: ImageView, placeholderResId: Int
    ) {
        val options =
            g().c().p(placeholderResId)
        // g.C is built on the first call and then shared by every later GIF load.
        if (g.C == null) {
            g.C = g()
                .v(l.b, j_2())
                .b()
        }
        options.a(g.C).h(placeholderResId)

        Glide
            .c(context)
            .f(context)
            .f()
            .M(url)
            .C_2(options)
            .I(imageView)
    }

    // 动态加载图片，带占位图
    fun loadImageWithSize(
        context: Context, url: String?, imageView: ImageView, placeholderResId: Int
    ) {
        val options = g()
            .p(placeholderResId).h(placeholderResId)

        Glide
            .c(context)
            .f(context)
            .t(url)
            .C_2(options)
            .I(imageView)
    }

    // 动态加载带圆角的图片
    fun loadRoundedImageWithSize(
        context: Context, url: String?, imageView: ImageView, cornerRadiusDp: Int
    ) {
        val options =
            g().p(R.mipmap.default_img)
                .z(
                    w_2(DensityUtils.dp2px(context, cornerRadiusDp))
                )
                .h(R.mipmap.default_img)

        Glide
            .c(context)
            .f(context)
            .t(url)
            .C_2(options)
            .I(imageView)
    }

    fun loadLargeImage(context: Context, url: String?, imageView: ImageView) {
        val options = g().p(R.mipmap.default_img).h(R.mipmap.default_img)

        Glide
            .c(context)
            .f(context)
            .t(url + "?x-oss-process=image/resize,m_fill,w_1280,h_720")
            .C_2(options)
            .I(imageView)
    }


    fun loadSmallImage(context: Context, url: String?, imageView: ImageView) {
        val options = g().p(R.mipmap.default_img).h(R.mipmap.default_img)

        Glide
            .c(context)
            .f(context)
            .t(url + "?x-oss-process=image/resize,m_fill,w_128,h_72")
            .C_2(options)
            .I(imageView)
    }

    // 将集合元素复制到新的 Object 数组，空集合返回 EMPTY_ARRAY
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // A size of 0, or an iterator that yields nothing, returns the shared EMPTY_ARRAY.
        if (size != 0) {
            val iterator = collection.iterator()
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
                        if (newSize <= index) {
                            if (index >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // The collection yielded fewer elements than its size reported, so the
                        // array is trimmed to what was read.
                        return result.copyOf(index)
                    }
                }
            }
        }
        return EMPTY_ARRAY
    }

    fun openImagePicker(
        activity: Activity,
        config: PickerConfig,
        isTakePhoto: Boolean
    ) {
        // Stored before the checks, so it is kept even when a toast is shown instead of opening
        // the picker.
        this.pickerConfig = config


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

                // The result comes back to the activity under config.requestCode.
                activity.startActivityForResult(intent, config.requestCode)
            }
            // SD卡未准备
            else -> {
                Toast.makeText(activity, R.string.empty_sdcard, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * These arrays are used with obtainStyledAttributes: each position is the index read back from
     * the TypedArray, so reorder only together with those reads.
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


    /**
     * 日志拓展
     */

    /**
     * 记录异常日志
     * @param exception 异常对象
     */
    fun logException(name: String, exception: Throwable) {
        logger ?: return
            logger!!.record(
                name, // 日志类型
                exception.javaClass.simpleName, // 异常类型
                 logger!!.getStackTrace(exception), // 异常堆栈
                "-" //额外数据
            )
    }

    /**
     * 记录异常日志
     * @param t 异常
     * @param name 自定义日志名称
     */
    fun logError(logName: String, name: String, t: Throwable) {
        logger ?: return
            logger!!.record(
            logName, // 日志类型
            name, // 日志描述
            logger!!.getStackTrace(t), // 堆栈
            "-" //额外数据
        )
    }

    /**
     * 记录日志
     * @param logName 日志名称
     * @param prefix 日志前缀
     * @param data 内容数据
     */
    fun logMessage(logName: String, prefix: String, data: String?) {
        logger ?: return
            logger!!.record(
                logName, // 日志类型
                prefix, // 日志描述
                data, // 内容数据
                "-" //额外数据
            )
    }

    /**
     * 记录h5数据解析异常日志
     * @param t 异常
     * @param data H5数据
     */
    fun logH5PayError(t: Throwable, data: String) {
        logger ?: return
            logger!!.record(
            "biz", //日志分组
            "H5PayDataAnalysisError", // 日志类型
            logger!!.getStackTrace(t), // 堆栈
            data //额外数据
        )
    }

    /**
     * Text between the first and second "=" with every quote removed: key="abc" gives abc, a=b=c
     * gives b, and "key=" or a line without "=" gives null.
     */
    fun parseQuotedValue(line: String): String? {

        // 按正则拆分并去掉末尾空串
        val staticPsIp = line.split("=".toRegex()).dropLastWhile { it.isEmpty() }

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
        val size = collection.size
        // Follows the toArray(T[]) rule: an array with room gets a null right after the last
        // element.
        if (size == 0) {
            // 处理空集合：确保数组首元素 null
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            // 集合不为空但迭代器无元素
            if (array.isNotEmpty()) array[0] = null
            return array
        }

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
                currentArray = currentArray.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // 元素写完：使用传入数组时在末尾置 null，否则截取到实际大小
                if (currentArray === array) {
                    array[index] = null
                    return array
                }
                return currentArray.copyOf(index)
            }
        }
    }

}
