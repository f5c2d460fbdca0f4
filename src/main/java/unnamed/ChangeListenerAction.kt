/*
 * A single (Any?) -> Unit listener whose variant picks the action. With 0, it reads the argument
 * as milliseconds and sets it as the target DatePickerState's selected date. With any other value,
 * it sets the argument layer's Y translation to the target token's current animated value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

class ChangeListenerAction(
    private val target: Any?,
    private val variant: Int,
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // arg must be a Number here; null or any other type makes the cast throw.
                val millis = (arg as Number).toLong()
                (target as DatePickerState).setSelectedDateMillis(millis)
            }
            else -> {
                val translation =
                    (
                        (target as ComposeState.ListenerToken).animatedValue.value as Number
                    ).toFloat()
                (arg as GraphicsLayer2).setTranslationY(translation)
            }
        }
    }
}
