package unnamed

import androidx.compose.material.ripple.RippleAlpha

class StateHolderGetter(
    private val holder: MutableValue<*>
) : () -> RippleAlpha {
    override fun invoke(): RippleAlpha {
        // Reads the current value on each call; the cast throws unless it is a RippleAlpha.
        return holder.value as RippleAlpha
    }
}
