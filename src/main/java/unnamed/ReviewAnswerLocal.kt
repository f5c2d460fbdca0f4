package unnamed

/**
 * Equality and hashing depend only on the answer text.
 */
data class ReviewAnswerLocal(val reviewAnswer: String)
