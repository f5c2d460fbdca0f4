/*
 * Runs the optional onMismatch callback unless the style is ZeroSpacing.
 */
package unnamed

class MismatchCallback(
    val style: CardStyle,
    val onMismatch: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        if (style != ZeroSpacing) {
            onMismatch?.invoke()
        }
    }
}
