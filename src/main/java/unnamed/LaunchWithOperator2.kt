package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** launch on this scope, under another of the callers' names. */
fun CoroutineScope.launchWithOperator2(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
