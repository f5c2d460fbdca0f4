package unnamed

class VisibleContentDrawer(private val visibleState: MutableState2) : (DrawContentScope) -> Unit {
    override operator fun invoke(drawScope: DrawContentScope) {
        // Dismisses only while the visible state holds true.
        if (visibleState.currentValue() as Boolean) {
            drawScope.dismiss()
        }
    }
}
