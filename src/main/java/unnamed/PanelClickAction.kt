package unnamed

/** A tap on the panel's hint (AnimatedPanel.show): the panel is hidden. */
class PanelClickAction(private val state: PanelState) : () -> Unit {
    override fun invoke() {
        state.hidden.value = true
    }
}
