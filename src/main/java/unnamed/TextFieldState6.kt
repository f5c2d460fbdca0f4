package unnamed

/**
 * Only inputText and hasFocus are held as MutableValue; the other fields use ValueHolder6.
 */
class TextFieldState6 internal constructor(
    val labelText: ValueHolder6<String>,
    val isLabelVisible: ValueHolder6<Boolean>,
    val inputText: MutableValue<String>,
    val isEnabled: ValueHolder6<Boolean>,
    val hasError: ValueHolder6<Boolean>,
    val hasFocus: MutableValue<Boolean>,
    internal val labelTextColors: AnimatedLabelTextColors
) {
}
