package unnamed

import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers' holder (kotlinx Dispatchers), as the main dispatcher's name lookup reads it. */
object DispatcherDefaults {
    val instance: Dispatchers get() = Dispatchers
}
