package unnamed

/**
 * Callback that ignores the layout result, for callers that require one.
 */
class NoOpCallback : (TextLayoutInfo) -> Unit {

    override fun invoke(it: TextLayoutInfo) {}
}
