/*
 * Entry keyed by its source, with horizontal anchors at -2 and -1 and edge anchors at 0 and 1.
 */
package unnamed

class ScrollAnchorState(
    val source: Any
) : KeyedEntry(source) {
    override val key: Any
        get() = source

    val farPreviousAnchor = AnchorSet.HorizontalAnchor(source, -2, this)
    val currentAnchor = AnchorSet.EdgeAnchor(source, 0, this)
    val previousAnchor = AnchorSet.HorizontalAnchor(source, -1, this)
    val nextAnchor = AnchorSet.EdgeAnchor(source, 1, this)
}
