package unnamed

import androidx.compose.foundation.text.KeyboardOptions

/**
 * A [TextFieldState2] from a placeholder, keyboard options and a text-change callback, in the form the
 * review request's mail / website rows build it (FormComposables2); every other field keeps the class's
 * default.
 */
fun TextFieldState2(
    placeholder: PlaceHolder,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
): TextFieldState2 = TextFieldState2(placeHolder = placeholder, keyboardOptions = keyboardOptions, onUpdateText = onValueChange)
