package unnamed

import android.os.Handler
import android.os.Looper

class MainHandlerFactory : () -> Handler {
    /**
     * Each call creates a new Handler bound to the main looper, so posted work runs on the main
     * thread.
     */
    override fun invoke(): Handler {
        val mainLooper = Handler(
            Looper.getMainLooper(),
        )
        return mainLooper
    }

    /** The factory itself, as `lazy(MainHandlerFactory)` uses it: a new main-looper Handler on each call. */
    companion object : () -> Handler {
        val instance: MainHandlerFactory = MainHandlerFactory()

        override fun invoke(): Handler {
            return Handler(Looper.getMainLooper())
        }
    }
}
