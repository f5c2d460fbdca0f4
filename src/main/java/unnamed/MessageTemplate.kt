package unnamed

/**
 * Data class for a message template
 * @property title the title of the template
 * @property text the template as a string
 * @property order the order value of the template
 */
data class MessageTemplate(
    val title: String,
    val text: String,
    val order: Int
)
