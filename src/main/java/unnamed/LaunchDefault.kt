package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * launch with its default context and start (the compiled launch$default form that PairQuoteViewModel's
 * loads and LifecycleScopeLauncher's page callback call): a new job in this scope running [block].
 */
fun CoroutineScope.launchDefault(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
