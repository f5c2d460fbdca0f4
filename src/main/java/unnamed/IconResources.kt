/*
 * Maps icon names to drawable resource ids by exact, case-sensitive match; any other name, such as
 * "Star" or "paper_clip", yields null, so callers must handle a missing icon.
 */
package unnamed

object IconResources {
    @JvmStatic
    @PublishedApi
    internal fun iconResourceFor(icon: String): Int? = when (icon) {
        "archive" -> R.drawable.ic_archive
        "calendar" -> R.drawable.ic_calendar
        "camera" -> R.drawable.ic_camera
        "cross" -> R.drawable.ic_cross
        "checkmark" -> R.drawable.ic_checkmark
        "document" -> R.drawable.ic_document
        "euro" -> R.drawable.ic_euro
        "paper-clip" -> R.drawable.ic_paper_clip
        "pencil" -> R.drawable.ic_pencil
        "picture" -> R.drawable.ic_picture
        "phone" -> R.drawable.ic_phone
        "smiley" -> R.drawable.ic_smiley
        "star" -> R.drawable.ic_star
        "trophy" -> R.drawable.ic_trophy
        "avatar" -> R.drawable.ic_avatar
        else -> null
    }
}
