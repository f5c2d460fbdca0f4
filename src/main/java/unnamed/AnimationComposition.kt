package unnamed

/** A loaded animation (Lottie's composition): what LoadingErrorState resolves and the animation state plays. */
typealias AnimationComposition = com.airbnb.lottie.LottieComposition
