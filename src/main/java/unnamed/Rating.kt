package unnamed

/**
 * answerUrl and reviewAnswer may be null. The type does not limit the range of stars.
 */
data class Rating(
    val createdAt: String,
    val name: String,
    val stars: Int,
    val text: String,
    val answerUrl: String?,
    val reviewAnswer: ReviewReply?,
) {
    /** The review's answer link (ReviewRow opens it), i.e. [answerUrl]. */
    val link: String? get() = answerUrl
}
