/*
 * Adapts a Compose State into a function that returns its current value on each call.
 */
package unnamed

import androidx.compose.runtime.State as ComposeState

class ValueProviderLambda(
    private val producer: ComposeState<Any>
) : Function0<Any?> {
    override fun invoke(): Any? {
        return producer.value
    }
}
