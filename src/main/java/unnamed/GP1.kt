package unnamed

/** The mover's event channel holder under its lost name (MessageSenderViewModel.lifecycleService). */
typealias GP1 = EventChannelHolder
