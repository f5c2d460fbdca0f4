package unnamed

/** A text template for the quote's message: its title, and the text it fills in. */
data class QuoteTemplate(
    val title: String,
    val text: String,
)
