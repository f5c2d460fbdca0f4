/*
 * Plain data holder; every field except minimumDescriptionLength is nullable, and equality
 * compares all eight.
 */
package unnamed

data class AboutMe(
    val title: String?,
    val descriptionSubtle: String?,
    val editUrl: String?,
    val badge: ProfileOverviewBadge?,
    val description: String?,
    val inputHint: String?,
    val maxLines: Int?,
    val minimumDescriptionLength: Int,
)
