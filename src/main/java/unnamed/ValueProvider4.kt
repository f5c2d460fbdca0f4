/*
 * Declares a Boolean state flow together with a dismiss operation.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ValueProvider4 {
    val state: StateFlow<Boolean>
    fun dismiss()
}
