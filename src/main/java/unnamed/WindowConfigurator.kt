/*
 * Offers a window-configuration hook that does nothing unless a subclass overrides it. It also has
 * static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message.
 */
package unnamed

import android.view.Window

open class WindowConfigurator : WindowConfiguratorBase {
    override fun configureWindow(window: Window) {
        // Default implementation - can be overridden by subclasses
    }
    
    companion object {
        @JvmStatic
        fun failIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }
        
        @JvmStatic
        fun failIllegalState(message: String): Nothing {
            throw IllegalStateException(message)
        }
    }
}
