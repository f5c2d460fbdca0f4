package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

internal class FlagSignal : ValueProvider4 {
    private val state: MutableStateFlow<Boolean> = FlowFactory.create(false)
    override val uiStateFlow: ReadOnlyStateFlow<Boolean>
        get() = ReadOnlyStateFlow(state, null)

    /**
     * The flag starts false and dismiss only ever sets it to true, so it never resets.
     */
    override fun dismiss() {
        state.value = true
    }
}
