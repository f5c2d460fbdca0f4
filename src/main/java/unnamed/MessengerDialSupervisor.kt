package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The mover messenger's dialog events; the fragment collects [events] (messengerDialogs) and shows each. */
class MessengerDialSupervisor {
    val events = MutableSharedFlow<MessengerDialog>()
}
