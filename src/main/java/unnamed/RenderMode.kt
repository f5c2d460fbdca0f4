package unnamed

/** Lottie's RenderMode (how an animation is drawn: AUTOMATIC, HARDWARE or SOFTWARE), under the name LottieAnimationHost imports. */
typealias RenderMode = com.airbnb.lottie.RenderMode
