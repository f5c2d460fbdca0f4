package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue under the name ModifierAdapter's pass-through (label 1, TextFieldState's interceptor) casts to. */
typealias FieldValue = TextFieldValue
