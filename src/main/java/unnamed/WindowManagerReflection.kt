/*
 * Reaches the hidden WindowManagerGlobal class by reflection and lazily derives its singleton
 * instance and its private mViews field from it. If the class cannot be loaded, the failure is
 * logged and all three values end up null.
 */
package unnamed

import android.util.Log
import io.sentry.SentryLevel
import java.lang.reflect.Field
import kotlin.LazyThreadSafetyMode

internal object WindowManagerReflection {

    /**
     * NONE adds no locking around first initialization.
     */
    val windowManagerGlobalClass: Lazy<Class<*>?> = lazy(LazyThreadSafetyMode.NONE) {
        try {
            Class.forName("android.view.WindowManagerGlobal")
        } catch (t: Throwable) {
            Logger2.log("WindowManagerSpy", SentryLevel.WARNING, null, t)
            Log.w("WindowManagerSpy", t)
            null
        }
    }

    val windowManagerInstance: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) {
        windowManagerGlobalClass.value?.getMethod("getInstance")?.invoke(null)
    }

    val viewsField: Lazy<Field?> = lazy(LazyThreadSafetyMode.NONE) {
        windowManagerGlobalClass
            .value
            ?.getDeclaredField("mViews")
            ?.apply { isAccessible = true }
    }
}
