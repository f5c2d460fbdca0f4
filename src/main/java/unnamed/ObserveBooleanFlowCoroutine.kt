/*
 * Keeps a text input session in step with a boolean state. A snapshot flow reads the flag, and
 * each emitted value either starts a session or ends the current one. A session starts only when
 * the value is true and the controller is focused.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

class ObserveBooleanFlowCoroutine(
    private val controller: TextFieldController,
    private val readyState: MutableValue<Boolean>,
    private val inputService: TextInputServiceHandle,
    private val dismissListener: DismissListener,
    private val imeOptions: ImeConfig,
) {
    // Follows the observed flag for as long as this runs; the input session is always ended on exit.
    suspend operator fun invoke(scope: CoroutineScopeOwner) {
        try {
            // snapshotFlow re-reads the flag after snapshot changes and emits only distinct
            // values, so an unchanged flag never restarts a session.
            val flowA = snapshotFlow(ReadReadyStateValue(readyState))
            val readyCollector = ReadyStateCollector(controller, inputService, dismissListener, imeOptions)
            flowA.collect(readyCollector)
        } finally {
            TextInputSessions.end(controller)
        }
    }

    class ReadReadyStateValue(
        private val state: MutableValue<Boolean>
    ) : Function0<Boolean> {
        override operator fun invoke(): Boolean {
            return state.value
        }
    }

    class ReadyStateCollector(
        private val controller: TextFieldController,
        private val inputService: TextInputServiceHandle,
        private val dismissListener: DismissListener,
        private val imeOptions: ImeConfig,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean): Unit {
            // A true flag while the controller is unfocused is handled the same as false.
            if (value && controller.isFocused) {
                // The text value and offset mapping are read at emission time, so each session
                // starts from the latest state.
                val currentValue = dismissListener.currentValue()
                val offsetMapping = dismissListener.offsetMapping
                TextInputSessions.start(inputService, controller, currentValue, imeOptions, offsetMapping)
            } else {
                TextInputSessions.end(controller)
            }
        }
    }
}
