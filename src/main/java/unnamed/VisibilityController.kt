package unnamed

import androidx.compose.runtime.MutableState

/**
 * The controller VisibilityUpdater shows and hides (first-commit name SelectionState, which is the selection
 * interface elsewhere; VisibilityUpdater imports this one under it).
 */
interface VisibilityController {
    /** Whether the controlled content is shown. */
    val visibility: MutableState<Boolean>

    /** Whether the content may be hidden now. */
    fun canHide(): Boolean

    fun hide()
}
