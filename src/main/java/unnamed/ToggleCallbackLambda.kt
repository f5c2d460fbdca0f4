/*
 * On each offset event, calls the owner's onToggle while the owner is enabled, and ignores the
 * offset.
 */
package unnamed

class ToggleCallbackLambda(
    val owner: ToggleOwner,
) : (Offset2) -> Unit {
    override fun invoke(offset: Offset2) {
        if (owner.isEnabled) {
            owner.onToggle()
        }
    }
}
