package unnamed

class ToggleAction4(
    private val state: MutableValue<Boolean>,
    private val owner: Animatable2,
) : () -> Unit {
    /**
     * Every toggle flips the flag and also marks the owner dirty.
     */
    override fun invoke() {
        state.value = !state.value
        owner.isDirty = true
    }
}
