package unnamed

class VisibleContentDrawer(private val visibleState: MutableState2<Boolean>) : (DrawContentScope) -> Unit {
    override operator fun invoke(drawScope: DrawContentScope) {
        // Draws the content only while the visible state holds true.
        if (visibleState.value) {
            drawScope.drawContent()
        }
    }
}
