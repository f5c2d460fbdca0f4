package unnamed

/** Lottie's parsed animation and its drawable, under the names LottieAnimationHost and FontLoader use. */
typealias LottieComposition = com.airbnb.lottie.LottieComposition

typealias LottieDrawable = com.airbnb.lottie.LottieDrawable
