/*
 * Lazily builds a main-looper Handler on first access and then reuses it.
 */
package unnamed

import android.os.Handler

object MainHandlerHolder {
    val mainHandler: Lazy<Handler?> = lazy(
        initializer = MainHandlerFactory.instance,
    )
}
