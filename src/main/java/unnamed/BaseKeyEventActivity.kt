/*
 * Routes this activity's key events through KeyEventRouting and holds an androidx
 * LifecycleRegistry that lifecycle() exposes. Plain key events and key shortcuts are first offered
 * to KeyEventRouting.preDispatch on the window's decor view, and a true result ends handling
 * there. Otherwise plain key events go to KeyEventRouting.dispatch, and shortcuts go to the
 * Activity default.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent

open class BaseKeyEventActivity : Activity(), LifecycleOwner2, KeyEventRouting.Component {
    val lifecycleRegistry = androidx.lifecycle.LifecycleRegistry(this)

    override fun lifecycle(): androidx.lifecycle.LifecycleRegistry {
        return lifecycleRegistry
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decor = getWindow().getDecorView()
        return if (KeyEventRouting.preDispatch(decor, event)) true else KeyEventRouting.dispatch(this, decor, this, event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decor = getWindow().getDecorView()
        return if (KeyEventRouting.preDispatch(decor, event)) true else super.dispatchKeyShortcutEvent(event)
    }

    /**
     * This calls Activity's own dispatchKeyEvent and skips this class's override, so the event
     * does not pass through preDispatch a second time.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        this.lifecycleRegistry.h()
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // ReportFragment is injected after super.onCreate, once the activity exists.
        androidx.lifecycle.ReportFragment.injectIfNeededIn(this)
    }
}
