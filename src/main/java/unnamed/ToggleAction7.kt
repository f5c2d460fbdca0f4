package unnamed

class ToggleAction7(
    val state: MutableValue<Boolean>,
    val owner: Animatable2
) : () -> Unit {
    override fun invoke() {
        // The value is flipped first, then the owner is flagged invalid.
        state.value = !state.value
        owner.invalidated = true
    }
}
