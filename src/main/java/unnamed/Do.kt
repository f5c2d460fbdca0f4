package unnamed

/** Lost name of Lottie's AsyncUpdates (the animation's async updates mode, ProfileRatingContentLambda). */
typealias Do = com.airbnb.lottie.AsyncUpdates
