package unnamed

/** The link a customer follows to review the craftsman ([url]; empty when the server sent none). */
data class ReviewLinkResult(val reviewLink: String) {
    val url: String get() = reviewLink
}
