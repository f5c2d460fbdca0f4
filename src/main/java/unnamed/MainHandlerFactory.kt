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

    companion object {
        val instance: MainHandlerFactory = MainHandlerFactory()
    }
}
