package unnamed

/** The close icon's click in a list section (ListSectionContent): runs the section's [onClick]. */
class CloseClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
