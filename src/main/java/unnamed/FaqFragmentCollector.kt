/*
 * Collects the view model's status flow and acts on each value only while the fragment is resumed.
 * Idle finishes the fragment through FragmentTasks.run and shows a success toast, while Error
 * shows the global error toast. Because collectLatest is used, a handler still waiting for RESUMED
 * is cancelled when a newer status arrives, so only the latest status is shown.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs.FAQFragment
import androidx.lifecycle.withResumed
import kotlin.coroutines.coroutineContext

internal suspend fun collectLoadingState(fragment: FAQFragment) {
    FlowCollectors.collectLatest(fragment.viewModel.status) { loadingState: ItemStatus ->
        val lifecycle = fragment.lifecycle
        val dispatcher = MainDispatcherHolder.main.immediate()
        val dispatchNeeded = dispatcher.isDispatchNeeded(coroutineContext)
        // Handle the status right away when already resumed on the main thread,
        // otherwise suspend until the lifecycle reaches RESUMED.
        if (!dispatchNeeded) {
            val currentState = lifecycle.currentState
            // A destroyed lifecycle throws LifecycleDestroyedException, which propagates out of
            // collectLatest and ends the collection.
            if (currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                throw androidx.lifecycle.LifecycleDestroyedException()
            }
            if (currentState >= androidx.lifecycle.Lifecycle.State.RESUMED) {
                when (loadingState) {
                    ItemStatus.Idle -> {
                        FragmentTasks.run(fragment, fragment::finish)
                        Toasts.showSuccess(ResourceStrings.getString(2131952364))
                    }

                    is ItemStatus.Error -> Toasts.showError(ResourceStrings.getString(R.string.global_error_description))
                }
                return@collectLatest
            }
        }
        // The same two branches as the fast path, run once the lifecycle is at least RESUMED.
        lifecycle.withResumed {
            when (loadingState) {
                ItemStatus.Idle -> {
                    FragmentTasks.run(fragment, fragment::finish)
                    Toasts.showSuccess(ResourceStrings.getString(2131952364))
                }

                is ItemStatus.Error -> Toasts.showError(ResourceStrings.getString(R.string.global_error_description))
            }
        }
    }
}
