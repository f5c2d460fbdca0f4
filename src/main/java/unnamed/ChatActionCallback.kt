/*
 * Dispatches one callback on kind: 0 copies a StatusEvent's isEnabled() into a boolean state, 1
 * sets that state to false, and any other kind saves the current TokenStore token back in
 * invalidated form, or saves null when none is stored; every call returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState as WritableState

class ChatActionCallback(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Kinds 0 and 1 need target to be a MutableState<Boolean> and other kinds a TokenStore, since
     * a mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val status = p1 as StatusEvent
                (target as WritableState<Boolean>).value = status.isEnabled()
            }
            1 -> {
                (target as WritableState<Boolean>).value = false
            }
            else -> {
                val store = target as TokenStore
                val current = store.current()
                // Marks the stored token as invalid and moves its timestamp into the past
                val invalidated = if (current != null) {
                    current.copy(
                        token = store.current()?.token + "_invalid",
                        expiresAt = TimeProvider.now().minus(TimeProvider.durationOf(16)).toEpochMilli()
                    )
                } else {
                    null
                }
                store.save(invalidated)
            }
        }
        return Unit
    }
}
