package unnamed

class ToggleAction2(
    private val toggleState: MutableValue<Boolean>,
    private val owner: Animatable2,
) : () -> Unit {
    /**
     * Flips the state and always marks owner visible, even when toggling off.
     */
    override fun invoke() {
        toggleState.value = !toggleState.value
        owner.visible = true
    }
}
