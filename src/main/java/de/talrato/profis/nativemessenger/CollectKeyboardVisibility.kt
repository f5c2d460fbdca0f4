/*
 * Reports keyboard visibility changes to the fragment's view model while the fragment is resumed.
 * repeatOnLifecycle starts the block each time the fragment reaches RESUMED and cancels it when it
 * drops below. Layout changes are debounced and shared before each value is checked against the
 * fragment's wasStopped flag.
 */
package de.talrato.profis.nativemessenger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.AwaitLayoutLambda
import unnamed.DebounceFlows
import unnamed.FlowBuilder
import unnamed.IndexedFlowCollector
import unnamed.R21
import unnamed.toSharedFlow

class CollectKeyboardVisibility(
    private val fragment: NativeMessengerFragment,
) {
    suspend fun collect() = fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val activity = fragment.requireActivity()
        // The 16L value is the debounce window handed to DebounceFlows for the layout-derived
        // flow.
        val debouncedFlow = DebounceFlows.debounce(FlowBuilder.build(AwaitLayoutLambda(activity, null)), 16L)
        val visibilityFlow = toSharedFlow(IndexedFlowCollector(debouncedFlow))
        visibilityFlow.collect(
            object : R21<Boolean> {
                override suspend fun a(value: Boolean) {
                    // The first emitted value only sets the flag; later values are forwarded.
                    if (fragment.wasStopped) {
                        fragment.viewModel.handleEvent(
                            NativeEvent.KeyboardVisibilityChangedEvent(
                                isVisible = value,
                            ),
                        )
                    } else {
                        // This class never resets the flag, so after a later resume every value,
                        // including the first, is forwarded.
                        fragment.wasStopped = true
                    }
                }
            },
        )
    }
}
