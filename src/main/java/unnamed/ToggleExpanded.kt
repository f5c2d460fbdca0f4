package unnamed

import androidx.compose.runtime.MutableState

/**
 * A dropdown's open flag changed by a click or dismiss request (FavoriteMenu's surface): kind 0 closes
 * it (`state.value = false`, the popup's dismiss), any other kind opens it, as ActionRunner2's kind 1.
 */
class ToggleExpanded(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = kind != 0
    }
}
