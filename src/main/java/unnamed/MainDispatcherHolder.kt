package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The coroutine dispatchers (the main thread's as `dispatcher`) under the name some callers use. */
typealias MainDispatcherHolder = DispatcherHolder

/** The main-thread dispatcher under the name FaqFragmentCollector reads it by. */
val MainDispatcherHolder.main: MainCoroutineDispatcher get() = Dispatchers.Main

/** The dispatcher's immediate variant (no dispatch when already on the main thread), as a call. */
fun MainCoroutineDispatcher.immediate(): MainCoroutineDispatcher = immediate
