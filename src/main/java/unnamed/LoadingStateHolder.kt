package unnamed

import androidx.compose.runtime.MutableState

abstract class LoadingStateHolder<S> {

    /**
     * Each holder gets its own instance, created with false.
     */
    val loadingState: MutableState<Boolean> = XQ3.d(false)
}
