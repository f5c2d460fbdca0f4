package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block that fetches the given key through the runner's source.
fun fetchSuspendLambda(runner: FetchRunner, key: String): suspend CoroutineScope.() -> Any? = {
    runner.source.fetch(key)
}
