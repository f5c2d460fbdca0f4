package unnamed

import android.util.Log
import android.view.View
import io.sentry.SentryLevel
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
// The Kotlin logger under the name this file calls it by (SentryLogger is also the Java logger interface).
import unnamed.Logger2 as SentryLogger

/**
 * Holds the views tracked by swapping the window manager's internal view list.
 */
public object WindowViewsHolder {
  /**
   * NONE mode is unsynchronized; first access to views should happen on one thread, or the swap
   * may run twice.
   */
  private val viewsLazy = lazy(LazyThreadSafetyMode.NONE) {
    val viewTrackerRef = ViewTracker()
    val addViewsToCollection = AddViewsToCollection(viewTrackerRef)

    try {
      val windowManagerGlobalInstance = WindowManagerReflection.windowManagerInstance.value
      // A missing instance or field skips the swap silently; only thrown errors are logged.
      if (windowManagerGlobalInstance != null) {
        val viewsField = WindowManagerReflection.viewsField.value
        if (viewsField != null) {
          val views = viewsField.get(windowManagerGlobalInstance) as ArrayList<View>
          // The window manager's own list is replaced with what addViewsToCollection returns for
          // it.
          viewsField.set(windowManagerGlobalInstance, addViewsToCollection(views))
        }
      }
    } catch (throwable: Throwable) {
      SentryLogger.log("WindowManagerSpy", SentryLevel.WARNING, null, throwable)
      Log.w("WindowManagerSpy", throwable)
    }
    // Returned even if the swap failed, so views is never null.
    return@lazy viewTrackerRef
  }

  val views: CopyOnWriteArrayList<ViewToggleListener>
    get() {
      return viewsLazy.value.listeners
    }
}
