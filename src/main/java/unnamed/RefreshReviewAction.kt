package unnamed

/** Reloads the review overview (the view model's refresh, handed to its screen state). */
typealias RefreshReviewAction = () -> Unit
