package unnamed

class ToggleStateAction6(
    val state: MutableValue<Boolean>,
    val changedFlag: Animatable2,
) : () -> Unit {
    /**
     * Each call flips state and always sets changedFlag.changed to true.
     */
    override fun invoke() {
        state.value = !state.value
        changedFlag.changed = true
    }
}
