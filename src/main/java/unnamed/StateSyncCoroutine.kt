package unnamed

/**
 * Copies the widget URLs into the view state once, if widget info is present.
 */
internal class StateSyncCoroutine(
    val initialState: WidgetInfo?,
    val stateHolder: RefreshViewModel,
) {

    suspend fun sync() {
        val nullableInitialState = initialState
        // Without widget info nothing is written, so the current view state keeps its URLs.
        if (nullableInitialState == null) return
        val stateHolderRef = stateHolder
        stateHolderRef.viewState.value.publicProfileUrl.value = nullableInitialState.publicProfileUrl
        stateHolderRef.viewState.value.widgetUrl.value = nullableInitialState.widgetUrl
    }
}
