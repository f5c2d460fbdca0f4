package unnamed

/** Lost name of Lottie's LottieComposition (the animation's composition, ProfileRatingContentLambda). */
typealias rU1 = com.airbnb.lottie.LottieComposition
