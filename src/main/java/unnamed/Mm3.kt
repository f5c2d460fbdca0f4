package unnamed

/** Lost name of Lottie's RenderMode (the animation's renderMode, ProfileRatingContentLambda). */
typealias mm3 = com.airbnb.lottie.RenderMode
