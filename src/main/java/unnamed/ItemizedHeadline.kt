/*
 * Holds a headline title with an optional bottom-sheet title and content.
 */
package unnamed

data class ItemizedHeadline(
    val title: String,
    val bottomSheetTitle: String?,
    val bottomSheetContent: String?,
)
