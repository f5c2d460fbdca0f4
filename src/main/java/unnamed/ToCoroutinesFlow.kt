package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow

/**
 * The observed values as a coroutines [Flow] (PluginStartupCoroutine collects the plugin links so):
 * the library's LiveData.asFlow, which observes on the main thread while collected.
 */
fun <T> LiveData<T>.toCoroutinesFlow(): Flow<T> = asFlow()
