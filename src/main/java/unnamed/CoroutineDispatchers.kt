package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app runs its work on. */
object CoroutineDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO

    val background: CoroutineDispatcher = Dispatchers.IO
}
