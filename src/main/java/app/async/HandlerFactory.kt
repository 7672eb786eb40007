/*
 * Builds Handlers whose messages are posted as asynchronous, so looper synchronization barriers do
 * not hold them back. On API 28+ it calls Handler.createAsync by reflection; older versions try a
 * hidden async constructor, else a plain Handler.
 */
package app.async

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    init {
        // The result is discarded; runCatching turns any reflection failure into null, so
        // initializing the object does not throw from here.
        runCatching { HandlerWrapper(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val method = Handler::class.java.getDeclaredMethod("createAsync",
                        Looper::class.java)
                // createAsync is static, so the receiver is null; reflection errors on this path
                // are not caught.
                method.invoke(null, looper) as Handler
            }
            else -> {
                // Hidden Handler(Looper, Callback, boolean async) constructor; plain Handler if it is missing
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java,
                            Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    constructor.newInstance(looper, null, true)
                } catch (ex: NoSuchMethodException) {
                    Handler(looper)
                }

            }
        }
    }
    @Volatile
    private var choreographer: Choreographer? = null

}
