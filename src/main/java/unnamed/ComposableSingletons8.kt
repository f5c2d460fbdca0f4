/*
 * Holds a composable lambda that hands its Boolean state, the resolved save label and the
 * quote-form title resource to ButtonHelper.stateButton.
 */
package unnamed

import androidx.compose.runtime.Composable

object ComposableSingletons8 {
    val contentLambda: @Composable (MutableValue<Boolean>) -> Unit = { state ->
        ButtonHelper.stateButton(
            state,
            ResStringComposables.resString(R.string.common_save),
            R.string.title_quote_form,
            null
        )
    }
}
