/*
 * Single-argument callback whose branch is chosen by param1. Code 0 takes a Network and sets the
 * MessageChannel held in param2 to false. Any other code takes a text layout result and shrinks
 * the DiscountHolder's progress when the text overflows.
 */
package unnamed

import android.net.Network
import io.sentry.IScope
import unnamed.NetworkFlag as MessageChannel

class ChannelCloseHandler(val param2: Any, val param1: Int) : (Any?) -> Unit {
    constructor() : this(Unit, -1)

    override fun invoke(value: Any?) {
        when (param1) {
            0 -> {
                val network = value as Network
                (param2 as MessageChannel).setValue(false)
            }
            else -> {
                val layout = value as androidx.compose.ui.text.TextLayoutResult
                if (layout.hasOverflow()) {
                    val holder = param2 as DiscountHolder
                    // Each overflowing layout cuts progress by a tenth, so 20 becomes 18 and a
                    // second overflow gives 16.2.
                    holder.setProgress(holder.getProgress() * 0.9f)
                }
            }
        }
    }

    /**
     * Sentry scope callback: calls c with null for every scope it receives.
     */
    fun accept(event: IScope) {
        event.setUser(null)
    }
}
