package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/** Job.cancel with a message (kotlinx's cancel(message)), under the name CoroutineJobHolder calls it by. */
fun Job.cancelLogged(message: String) = cancel(message)
