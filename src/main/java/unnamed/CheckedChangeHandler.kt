/*
 * Reacts to a Toggleable by mirroring its pending-change flag into the form's focus state, then
 * launching CheckedChangeHandler2 in the scope when a change is pending.
 */
package unnamed

import kotlinx.coroutines.launch

internal class CheckedChangeHandler(
    private val formState: ToggleFormState,
    private val scope: LaunchScope,
    private val onChecked: MutableValue<Boolean>,
    private val onUnchecked: MutableValue<Boolean>,
    private val eventSink: EventHandler2,
) : (Toggleable) -> Unit {
    override fun invoke(it: Toggleable) {
        val checked = it.hasPendingChange()
        formState.focused.value = checked
        formState.onFocusChange(checked)
        // hasPendingChange is queried again after onFocusChange, so the launch follows its value
        // at this point, not the value stored above.
        if (it.hasPendingChange()) {
            scope.launch(
                block = CheckedChangeHandler2(onChecked, formState, onUnchecked, eventSink, null),
            )
        }
    }
}
