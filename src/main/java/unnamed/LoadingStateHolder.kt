/*
 * Base class that gives each subclass its own Compose-observable loading flag, which starts as
 * false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

abstract class LoadingStateHolder<S> {

    val loadingState: MutableState<Boolean> = mutableStateOf(false)
}
