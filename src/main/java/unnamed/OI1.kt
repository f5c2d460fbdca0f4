package unnamed

/** Lost name of Compose's KeyboardActions (its default is KeyboardActions.Default). */
typealias OI1 = androidx.compose.foundation.text.KeyboardActions
