/*
 * A LayoutOverflow subclass whose companion holds DEFAULT, a shared clip overflow with zero
 * minimums and no expand or collapse content.
 */
package unnamed

class ClipShape(
    kind: LayoutOverflow.Kind,
    minLines: Int,
    minCrossAxisSize: Int,
    expandContent: Function1<*, *>?,
    collapseContent: Function1<*, *>?
) : LayoutOverflow(kind, minLines, minCrossAxisSize, expandContent, collapseContent) {
    companion object {
        @JvmField
        val DEFAULT: ClipShape = ClipShape(LayoutOverflow.Kind.Clip, 0, 0, null, null)
    }
}
