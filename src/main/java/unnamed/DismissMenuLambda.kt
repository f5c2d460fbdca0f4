package unnamed

import androidx.compose.runtime.MutableState

/**
 * The dismiss of AnimatedSectionKt's menu (its onDismissRequest): kind 0 closes the menu by setting its expanded flag
 * false. Its twin ToggleExpandedLambda flips the flag on the menu icon's click. No other kind is used.
 */
class DismissMenuLambda(
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> expanded.value = false
            else -> error("unknown kind $kind")
        }
    }
}
