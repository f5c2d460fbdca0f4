/*
 * A text-layout callback that does nothing, for callers that need one.
 */
package unnamed

class ClickEventIgnorer : (TextLayoutInfo) -> Unit {
    override fun invoke(textLayoutInfo: TextLayoutInfo) {
        // Intentionally empty
    }
}
