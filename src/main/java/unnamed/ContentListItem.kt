package unnamed

/**
 * A content list's cell border (BorderedBox; its own name, the file names it BorderStyle):
 * a color string such as "#333333", a width, and which sides get a border.
 */
data class ContentBorderStyle(
    val borderStyleColor: String? = null,
    val borderStyleWidth: Int? = null,
    val borderTop: Boolean? = null,
    val borderBottom: Boolean? = null,
    val borderRight: Boolean? = null,
    val borderLeft: Boolean? = null,
)

/** One element of a content list cell, turned into a composable by ContentList's converter. */
class ContentElement

/** One cell of a content list row: its width share, border, alignment ("left", "right", else center) and content. */
data class ContentListColumn(
    val colWidth: Int? = null,
    val borderStyle: ContentBorderStyle? = null,
    val alignment: String? = null,
    val content: ContentElement,
)

/** One row of a content list (ContentList). */
data class ContentListItem(
    val columns: List<ContentListColumn>? = null,
)
