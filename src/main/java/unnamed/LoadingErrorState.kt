/*
 * Holds the outcome of loading an AnimationComposition as Compose state, with an error slot,
 * derived flags and a CompletableDeferred that callers can await.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

class LoadingErrorState : State<AnimationComposition?> {
    override val value: AnimationComposition?
        get() = result.value

    internal val loader: CompletableDeferred<AnimationComposition> = CompletableDeferred()
    val result: MutableState<AnimationComposition?> = mutableStateOf(null)
    val error: MutableState<Throwable?> = mutableStateOf(null)
    val isIdle = derivedStateOf { result.value == null && error.value == null }
    val hasOutcome = derivedStateOf { result.value != null || error.value != null }
    val hasError = derivedStateOf<Boolean> { error.value != null }
    val hasResult = derivedStateOf<Boolean> { result.value != null }

    @Synchronized
    fun reportError(error: Throwable) {
        // Only the first outcome counts, so once a result or an error is set, later errors are
        // dropped and the loader is completed at most once from here.
        if (hasOutcome.value) {
            return
        }
        this.error.value = error
        this.loader.completeExceptionally(error)
    }
}
