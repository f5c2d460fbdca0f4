package unnamed

import androidx.compose.runtime.MutableState

/**
 * Stores the flag in [state]; the second argument is ignored.
 */
class FlagStateSetter(
    @JvmField val state: MutableState<Boolean>,
) : Function2<Boolean, TextFieldState3, Unit> {

    override operator fun invoke(flag: Boolean, ignored: TextFieldState3) {
        // Every call writes, even when flag equals the current value.
        state.value = flag
    }
}
