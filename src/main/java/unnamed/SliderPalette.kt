package unnamed

/** Material 3's slider colours under the name the slider restart lambdas use. */
typealias SliderPalette = androidx.compose.material3.SliderColors
