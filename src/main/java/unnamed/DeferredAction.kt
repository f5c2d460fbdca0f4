/*
 * Kind 0 returns a new GestureDetector built from the fragment's context; kind 1 dispatches the
 * target's key to the handlers of the application's plugin services; any other kind invalidates
 * the target.
 */
package unnamed

import android.view.GestureDetector

// Runs one of several actions on the target, chosen by kind.
class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> GestureDetector((target as GestureFragment).requireContext(), GestureListener(0))
            1 -> {
                // Throws if there is no current application, and each cast throws if the target
                // does not match its kind.
                val application = requireNotNull(currentApplication())
                ((application as CorePluginServicesProvider).getServices() as CorePluginServices)
                    .handlers.dispatch((target as PluginTarget).key)
                Unit
            }
            else -> {
                (target as Invalidatable).invalidate()
                Unit
            }
        }
    }
}
