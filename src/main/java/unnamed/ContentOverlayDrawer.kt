/*
 * Dismisses the given dismissible only while the shared visible state is true.
 */
package unnamed

class ContentOverlayDrawer(private val visibleState: MutableValue<Boolean>): (Dismissible) -> Unit {
    override fun invoke(dismissible: Dismissible) {
        if (!visibleState.value) {
            return
        }

        dismissible.dismiss()
    }
}
