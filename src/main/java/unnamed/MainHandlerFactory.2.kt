package unnamed

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        // Each call creates a new Handler that posts to the main looper.
        return Handler(Looper.getMainLooper())
    }
}
