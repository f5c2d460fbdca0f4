package unnamed

import kotlinx.coroutines.Deferred

/** AwaitLambda's reading of the flattened name CancellableJob: a job whose result the caller awaits. */
typealias AwaitableJob = Deferred<*>
