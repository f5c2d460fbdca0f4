package unnamed

// The alpha is a Compose State<Float> (the tree's ValueState is the untyped enabled-value state).
import androidx.compose.runtime.State as ValueState

// A CraftsmenColors colour (Compose's packed colour value as a Long) with the alpha replaced, as the packed value Color2 wraps.
private fun Color2.Companion.withAlpha(alpha: Float, color: Long): ULong = withAlpha(alpha, color.toULong()).value

class AlphaColorSupplier(
    private val colorState: ValueState<Float>
) : () -> Color2 {
    /**
     * Reads the state on every call, so the colour follows the current alpha.
     */
    override fun invoke(): Color2 {
        return Color2(Color2.withAlpha(
            this.colorState.value,
            CraftsmenColors.colorOnWhite
        ))
    }
}
