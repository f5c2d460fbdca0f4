@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

/** kotlinx.coroutines' AwaitKt under its lost name: b is awaitAll. */
object Xs {
    @JvmStatic
    suspend fun <T> b(deferreds: Collection<Deferred<T>>): List<T> = deferreds.awaitAll()
}

/** kotlinx.coroutines' Dispatchers under its lost name: a is Default. */
object LC0 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
