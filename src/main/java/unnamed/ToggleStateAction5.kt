package unnamed

class ToggleStateAction5(
    private val state: MutableValue,
    private val holder: Animatable2
) : () -> Unit {
    override fun invoke() {
        // state must hold a Boolean or the cast throws.
        state.value = (!(state.value as Boolean))
        holder.changed = true
    }
}
