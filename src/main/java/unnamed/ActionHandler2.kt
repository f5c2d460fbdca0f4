/*
 * Declares two callbacks: onAction with a success lambda, and render keyed by an Int that maps
 * payloads through payloadMapper.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ActionHandler2 {
    fun onAction(key: Any?, value: Any?, onSuccess: ComposableLambda)

    fun render(
        key: Int,
        state: ((Int) -> Any)?,
        payloadMapper: (Int) -> Any?,
        onFailure: ComposableLambda
    )
}
