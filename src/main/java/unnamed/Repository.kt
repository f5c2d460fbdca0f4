package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A repository whose current state is read through stateHolder.state.value (RepositoryStateLambda).
 */
class Repository {
    val stateHolder = StateHolder()

    class StateHolder {
        val state = MutableStateFlow<Any?>(null)
    }
}
