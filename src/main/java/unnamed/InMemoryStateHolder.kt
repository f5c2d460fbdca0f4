/*
 * Keeps one state value in a flow and guards how it may be replaced. Any incoming state replaces
 * an absent value or a read failure. A held ValueResult is replaced only by a state with a higher
 * index. A held FailedResult is never replaced.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

internal class InMemoryStateHolder<T> {
    private val stateFlow: MutableStateFlow<AbsentBase<T>> = MutableStateFlow(AbsentValue.ABSENT as AbsentBase<T>)

    fun getState(): AbsentBase<T> = stateFlow.value

    fun setState(newState: AbsentBase<T>) {
        stateFlow.updateAndGet {
            when (it) {
                is ReadFailureResult -> return@updateAndGet newState
                is ValueResult<T> -> {
                    // With a held index of 3, a new state of index 3 keeps the old value, while
                    // index 4 replaces it.
                    return@updateAndGet if (newState.index > it.index)
                        newState
                    else
                        it
                }
                AbsentValue.ABSENT -> return@updateAndGet newState
                is AbsentValue -> return@updateAndGet newState
                is FailedResult<T> -> return@updateAndGet it
            }
        }
    }


}
