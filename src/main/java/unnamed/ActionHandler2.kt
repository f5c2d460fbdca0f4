package unnamed

import androidx.compose.runtime.Composable

interface ActionHandler2 {
    fun onAction(key: Any, value: Any, onSuccess: @Composable () -> Unit)

    /**
     * state may give a null Success; payloadMapper turns a Success into Props.
     */
    fun <SuccessState, Success, Props> render(
        key: Int,
        state: SuccessState.() -> Success?,
        payloadMapper: Success.() -> Props,
        onFailure: @Composable () -> Unit
    )
}
