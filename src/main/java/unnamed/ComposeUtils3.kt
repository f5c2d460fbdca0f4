/*
 * Small static helpers: an Int fallback, a null check that throws for @Provides results, and a
 * focus-target extension that uses Compose internals, which the file-level suppression allows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode as FocusTarget
import androidx.compose.ui.node.requireOwner

internal object ComposeUtils3 {
    @JvmStatic
    fun orDefault(default: Int, value: Int?): Int = value ?: default

    @JvmStatic
    fun checkProvidesNotNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    // Hands this focus target to the owner's focus manager for invalidation.
    @JvmStatic
    fun FocusTarget.clearFocus() {
        requireOwner().focusOwner.scheduleInvalidation(this)
    }
}
