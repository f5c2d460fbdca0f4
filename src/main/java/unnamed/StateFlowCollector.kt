/*
 * Turns incoming offsets into press interactions and forwards each offset to a replaceable
 * callback. invoke builds a FlowCollectionStep and a ResultForwarder and hands their invoke
 * references, along with the host, to CoroutineUtils.collect. For each offset the step starts a
 * Press through scope, waits for the submission outcome, then closes that Press as Release or
 * Cancel. collectorState is shared by both stages and holds the currently open Press or null.
 * ResultForwarder reads the current lambda from onResult and calls it with the same packed value.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction

internal class StateFlowCollector(
    private val scope: ContextScope,
    private val collectorState: MutableValue<PressInteraction.Press?>,
    private val resultCallback: SelectionHandler?,
    private val onResult: MutableValue<(Offset2) -> Unit>,
) {
    suspend operator fun invoke(host: ViewHost) {
        val flowCollectionStep = FlowCollectionStep(
            scope = scope,
            collectorState = collectorState,
            resultCallback = resultCallback
        )
        val resultForwarder = ResultForwarder(onResult)

        // Bound references capture this call's step and forwarder, so every event from this
        // collection shares the same collectorState and onResult holders.
        CoroutineUtils.collect(host, flowCollectionStep::invoke, resultForwarder::invoke)
    }

    class FlowCollectionStep(
        private val scope: ContextScope,
        private val collectorState: MutableValue<PressInteraction.Press?>,
        private val resultCallback: SelectionHandler?,
    ) {
        /**
         * Starts an item at the event's packed value, waits for the submission, then ends that
         * item as Release if selected, else Cancel.
         */
        suspend operator fun invoke(evaluator: SubmissionAwaiter, value: Offset2) {
            val event = value.packedValue
            scope.launchWithOperator2 {
                StateResetAndEmit(
                    collectorState = collectorState,
                    timestampMillis = event,
                    resultCallback = resultCallback
                )()
            }

            // The outcome is read only after the start has been handed to scope, and StateEmitter
            // acts only if a Press is still open when it runs.
            val isSelected = evaluator.awaitSubmission()

            scope.launchWithOperator2 {
                StateEmitter(
                    collectorState = collectorState,
                    isSelected = isSelected,
                    resultCallback = resultCallback
                )()
            }
        }

        class StateResetAndEmit(
            private val collectorState: MutableValue<PressInteraction.Press?>,
            private val timestampMillis: Long,
            private val resultCallback: SelectionHandler?,
        ) {
            suspend operator fun invoke() {
                val previous = collectorState.value
                // An item still open is reported as Cancel first, so collectorState holds at most
                // one open item.
                if (previous != null) {
                    resultCallback?.handle(PressInteraction.Cancel(previous))
                    collectorState.value = null
                }

                // Rewrapping the packed value as Offset2 gives the Press the same position as the
                // incoming event.
                val item = PressInteraction.Press(Offset2(timestampMillis))
                resultCallback?.handle(item)
                collectorState.value = item
            }
        }

        class StateEmitter(
            private val collectorState: MutableValue<PressInteraction.Press?>,
            private val isSelected: Boolean,
            private val resultCallback: SelectionHandler?,
        ) {
            suspend operator fun invoke() {
                // With no open Press nothing is emitted and collectorState stays null.
                collectorState.value?.let {
                    val listener = if (isSelected) PressInteraction.Release(it)
                    else PressInteraction.Cancel(it)
                    resultCallback?.handle(listener)
                    // Clearing after emitting means the next StateResetAndEmit finds no open item
                    // and emits no extra Cancel.
                    collectorState.value = null
                }
            }
        }
    }

    class ResultForwarder(
        private val onResult: MutableValue<(Offset2) -> Unit>,
    ) {
        operator fun invoke(event: Offset2) {
            // Reading onResult.value on every call means the lambda current at event time is used,
            // not the one present when the forwarder was built.
            val timestampMillis = event.packedValue
            onResult.value(Offset2(timestampMillis))
        }
    }
}
