@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** kotlinx.coroutines' SupervisorKt under its lost name: [a] is SupervisorJob(parent). */
object rZ3 {
    @JvmStatic
    fun a(parent: Job? = null): CompletableJob = SupervisorJob(parent)
}
