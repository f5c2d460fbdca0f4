package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics of NetworkAwareContent's constraint layout: publishes the measurer as the layout's design info
 * provider, handing on to [ComposeUtils.bind] (as ImageCardKt's and ActionBinder's semantics lambdas do).
 */
class DesignInfoSemantics(private val measurer: ItemConsumer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ComposeUtils.bind(
            object : KeyValueSink {
                override fun <T> setValue(key: TypedKey<T>, value: T) {
                    receiver[key as SemanticsPropertyKey<T>] = value
                }
            },
            measurer,
        )
    }
}
