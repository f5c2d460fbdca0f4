package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher under the name the broadcast and upload helpers read it by. */
val IODispatcher: CoroutineDispatcher
    get() = Dispatchers.IO
