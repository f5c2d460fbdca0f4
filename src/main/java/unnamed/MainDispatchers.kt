package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher that LoadUriCoroutine applies a picked URI on (kotlinx's Dispatchers.Main). */
object MainDispatchers {
    @JvmStatic
    val main: MainCoroutineDispatcher get() = Dispatchers.Main
}
