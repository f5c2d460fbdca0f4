package unnamed

import androidx.compose.ui.graphics.Color

internal data class ReviewAnswer2(
    val title: String,
    val createdAt: String,
    val text: String,
    val labelText: String,
    val labelColor: Color,
    val labelTextColor: Color,
) {
    /**
     * Prints the name ReviewAnswer, not ReviewAnswer2, with the fields in declaration order.
     */
    override fun toString(): String =
        "ReviewAnswer(title=$title, createdAt=$createdAt, text=$text, labelText=$labelText, " +
            "labelColor=$labelColor, labelTextColor=$labelTextColor)"
}

/** The answer to a review, as a [Rating] holds it. */
typealias ReviewReply = ReviewAnswer
