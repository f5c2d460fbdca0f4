/*
 * Wraps Compose's semantics modifier as static calls: semantics adds the properties block to the
 * given modifier, merging descendants when asked, and the other three calls only forward to it
 * under other names.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Compose's semantics modifier (SemanticsModifierKt.semantics) under the names the callers give it. */
object ClickableModifier2 {
    /**
     * The block gets the SemanticsPropertyReceiver as its argument, so callers holding a plain
     * function type can pass it.
     */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }

    @JvmStatic
    fun create(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        semantics(modifier, mergeDescendants, properties)

    @JvmStatic
    fun withProperties(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        semantics(modifier, mergeDescendants, properties)

    @JvmStatic
    fun createModifier(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        semantics(modifier, mergeDescendants, properties)
}
