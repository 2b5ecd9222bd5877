/*
 * Builds an asynchronous Handler on the main looper through reflection, using Handler.createAsync
 * on API 28 and above and the hidden async constructor below that. Any exception escaping
 * creation, such as a missing createAsync, leaves handler null.
 */
package util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

object MainHandler {
    /** 主要线程 */
    val handler: HandlerWrapper? = runCatching {
        HandlerWrapper(createMainHandler(Looper.getMainLooper()), null, false)
    }.getOrNull()

    /** 创建异步Handler */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The last argument true marks the handler async.
                constructor.newInstance(looper, null, true) as Handler
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    }
}
