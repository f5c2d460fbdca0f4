package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.core.view.KeyEventDispatcher

/** AndroidX's key event dispatch for activities: unhandled-key listeners first, then the normal path. */
object KeyEventRouting {
    /** An activity whose default dispatch the routing can reach without re-entering its override. */
    interface Component : KeyEventDispatcher.Component

    fun preDispatch(view: View, event: KeyEvent): Boolean = KeyEventDispatcher.dispatchBeforeHierarchy(view, event)

    fun dispatch(component: Component, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean =
        KeyEventDispatcher.dispatchKeyEvent(component, view, callback, event)
}
