package unnamed

import java.time.Instant

/**
 * One tile as QuoteRow shows it: its [title], the [description] below it, when it was created (null shows no
 * date), what a tap does, and the actions its long-press sheet (modalSheet) lists.
 */
data class QuotedTileState(
    val title: String,
    val description: String,
    val createdAt: Instant?,
    val onClick: () -> Unit,
    val longPressItems: List<LongPressItem>,
) {
    /** One action of the long-press sheet: its label and what a tap on it does. */
    data class LongPressItem(val title: String, val onClick: () -> Unit)
}
