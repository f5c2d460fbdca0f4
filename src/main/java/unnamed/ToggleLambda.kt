package unnamed

class ToggleLambda(
    private val state: MutableState<Boolean>,
    private val owner: SwitchOwner
) : () -> Unit {
    /**
     * Flips the value and records that the user made the change.
     */
    override fun invoke() {
        state.value = !state.value
        owner.changedByUser = true
    }
}
