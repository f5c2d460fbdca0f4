/*
 * Starts two coroutines in the scope: one collects controllerState changes, skipping repeated
 * values, into a ResetStateCollector; the other collects instantState and is the only Job
 * returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSync(control: ContinuationRunner): Job {
    launch {
        observeState { control.controllerState }
            .distinctUntilChanged { old, new -> old == new }
            .collectCounting(ResetStateCollector(control))
    }
    return launch {
        observeState { control.instantState }.collect(InstantStateCollector(control))
    }
}
