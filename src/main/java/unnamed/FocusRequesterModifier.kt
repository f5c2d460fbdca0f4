package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * Interface to query the [focusRequester] from a [Modifier.Element].
 */
@Deprecated("Use FocusRequesterModifierNode instead")
interface FocusRequesterModifier : Modifier.Element {
    /**
     * The [FocusRequester] instance
     */
    val focusRequester: FocusRequester
}
