package unnamed

import androidx.compose.runtime.MutableState

/**
 * The click of AnimatedSectionKt's menu icon: kind 0 flips the menu's expanded flag (opens the menu
 * when it is closed, closes it when it is open). The menu's own dismiss is DismissMenuLambda. No
 * other kind is used.
 */
class ToggleExpandedLambda(
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> expanded.value = !expanded.value
            else -> error("unknown kind $kind")
        }
    }
}
