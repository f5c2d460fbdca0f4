package unnamed

import androidx.compose.runtime.State

/**
 * Only inputText and hasFocus are held as MutableValue; the other fields use State.
 */
class TextFieldState6 internal constructor(
    val labelText: State<String>,
    val isLabelVisible: State<Boolean>,
    val inputText: MutableValue<String>,
    val isEnabled: State<Boolean>,
    val hasError: State<Boolean>,
    val hasFocus: MutableValue<Boolean>,
    internal val labelTextColors: AnimatedLabelTextColors
) {
}
