package unnamed

/** A text field's keyboard options (Compose foundation's KeyboardOptions). */
typealias KeyboardConfig = androidx.compose.foundation.text.KeyboardOptions
