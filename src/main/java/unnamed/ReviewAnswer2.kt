package unnamed

/** The answer to a review, under the name the review overview loader builds it by (see [ReviewAnswer]). */
typealias ReviewAnswer2 = ReviewAnswer

/** The answer to a review, as a [Rating] holds it. */
typealias ReviewReply = ReviewAnswer
