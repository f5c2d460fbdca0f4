/*
 * A pair of nullable page cursors whose toString reports the name RefreshInfo.
 */
package unnamed

data class PageCursors(
    val upperPageTopCursor: String?,
    val lowerPageBottomCursor: String?) {

    override fun toString(): String =
        "RefreshInfo(upperPageTopCursor=$upperPageTopCursor, lowerPageBottomCursor=$lowerPageBottomCursor)"
}
