package unnamed

import androidx.compose.runtime.MutableState as MutableValueHolder

/**
 * Coroutine that sets [enabled] as the value of the view model's flag state.
 */
class SetFlagCoroutine(
    @JvmField val holder: CraftsmenListViewModel,
    @JvmField val enabled: Boolean
) : suspend (CoroutineScopeOwner) -> Unit {
    /**
     * The cast throws unless the state is a MutableValueHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScopeOwner) {
        (holder.selectedSearchQueryFlow.state as MutableValueHolder<Boolean>).value = enabled
    }
}
