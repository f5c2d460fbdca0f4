package unnamed

/** Whether the keyboard a screen watches is open (CustomerReviewsItemKt drops focus on Closed). */
typealias KeyboardState = ConnectionState
