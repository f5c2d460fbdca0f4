package unnamed

/**
 * Toggles the owner by passing the negation of its current checked value to onCheckedChange.
 */
class ToggleLambda2(private val owner: ToggleNode) : Function0<Unit> {
    override fun invoke() {
        owner.onCheckedChange(!owner.checked)
    }
}
