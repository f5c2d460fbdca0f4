package unnamed

/** Lost name of Compose's KeyboardOptions (its Default is KeyboardOptions.Default). */
typealias dJ1 = androidx.compose.foundation.text.KeyboardOptions
