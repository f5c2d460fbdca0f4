package unnamed

import kotlinx.coroutines.flow.Flow

/** Collects this flow, running [action] on each value in turn (PluginStartupCoroutine's plink stream). */
suspend fun <T> Flow<T>.collectValues(action: suspend (T) -> Unit) {
    collect { value -> action(value) }
}
