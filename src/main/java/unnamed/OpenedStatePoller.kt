/*
 * Cancels the ticker if the state is Opened, waits in 10 ms steps until it leaves Opened, then
 * flips the dropdown's expanded flag.
 */
package unnamed

import kotlinx.coroutines.delay

object OpenedStatePoller {

    suspend fun poll(
        ticker: ActionCallbacks2?,
        toggleState: DropdownState2,
        openState: MutableValue<ConnectionState>,
    ) {
        // With a null ticker the wait is skipped and the flag flips at once.
        if (openState.value == ConnectionState.Opened) ticker?.onCancel()
        // Wait until the state leaves Opened before toggling.
        while (openState.value == ConnectionState.Opened && ticker != null) delay(10L)
        toggleState.isDropdownExpanded.value = !toggleState.isDropdownExpanded.value
    }
}
