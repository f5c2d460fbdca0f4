/*
 * Forwards its alignment, state and input slot unchanged to TextFieldComposables.CounterText,
 * adding no layout or behaviour of its own.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
internal fun ContentWrapper2(
    wrapperAlignment: Long,
    textFieldState: TextStyle2,
    inputField: @Composable () -> Unit,
) {
    TextFieldComposables.CounterText(
        wrapperAlignment = wrapperAlignment,
        textFieldState = textFieldState,
        inputField = inputField
    )
}
