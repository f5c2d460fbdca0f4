package unnamed

import kotlinx.coroutines.CoroutineScope

/** The owner of a ListenerAdapter: its [scope] is read at each result the adapter gets. */
class ListenerOwner(@JvmField var scope: CoroutineScope?)
