@file:Suppress("ClassName")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** kotlinx.coroutines' Job under its lost name. */
typealias sD1 = Job

// Job's companion (its context key) under its lost names: `sD1.b.a` is the key, and `sD1.a.e`
// is the compiled Job.plus(context).

val Job.Key.a: Job.Key get() = this

val Job.Key.b: Job.Key get() = this

/** The job with [context] added. */
fun Job.Key.e(job: Job, context: CoroutineContext): CoroutineContext = job + context
