/*
 * Routes one callback argument by position: position 0 stores an Instant into a nullable
 * InstantHolder. Any other position writes a Boolean to the foreground-push setting and mirrors it
 * into a MutableState<Boolean>.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.time.Instant

class ConfigUpdateHandler(
    val book: Any?, val position: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.position) {
            0 -> {
                val instant = p1 as Instant
                val holder = book as InstantHolder?
                if (holder != null) {
                    holder.instant = instant
                }
            }
            else -> {
                val enabled = p1 as Boolean
                // requireNotNull throws if no application has been stored yet, so the setting and
                // the state stay unchanged in that case.
                val application = requireNotNull(ApplicationHolder2.application)
                (application as CoreServicesProvider).coreServices().settings.foregroundPushes = enabled
                @Suppress("UNCHECKED_CAST")
                val state = book as MutableState<Boolean>
                state.value = enabled
            }
        }
    }
}
