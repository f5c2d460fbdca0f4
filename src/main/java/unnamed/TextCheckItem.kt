package unnamed

/** A text and whether it is checked. */
class TextCheckItem(
    val text: String,
    val checked: Boolean,
)
