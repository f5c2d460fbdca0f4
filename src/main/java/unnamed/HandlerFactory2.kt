/*
 * Builds Handlers for a looper, preferring asynchronous ones. On first access, the object also
 * creates a LooperDispatcher on a handler for the main looper.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory2 {
    @Volatile
    private var choreographer: Choreographer? = null

    const val DEFAULT_FLAG = 0

    init {
        // A failure while creating the main-looper dispatcher is swallowed.
        runCatching { LooperDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        val handler1: Handler
        try {
            val handler2: Handler
            // From API 28 the static Handler.createAsync is called through reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                handler1 = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Below API 28, the hidden constructor that takes an async flag is tried with
                // true. If that constructor is missing, a plain synchronous Handler is returned
                // instead.
                try {
                    handler2 = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    ).newInstance(looper, null, true) as Handler
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                handler1 = handler2
            }
            return handler1
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }
}
