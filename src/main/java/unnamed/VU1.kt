package unnamed

/** Lost name of Lottie's LottieDynamicProperties (the animation's dynamic properties, ProfileRatingContentLambda). */
typealias VU1 = com.airbnb.lottie.compose.LottieDynamicProperties
