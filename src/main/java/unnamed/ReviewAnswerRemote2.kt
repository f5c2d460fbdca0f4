package unnamed

/** The smart review response's review_answer: the smart reviews' [ReviewAnswerRemote]. */
typealias ReviewAnswerRemote2 = ReviewAnswerRemote
