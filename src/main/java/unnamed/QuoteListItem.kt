package unnamed

/** A quick action chip: its label, optional icon, the URL it opens and its colour ("#RRGGBB", blank for none). */
data class QuoteListItem(
    val title: String,
    val iconRes: Int?,
    val url: String,
    val colorHex: String,
)
