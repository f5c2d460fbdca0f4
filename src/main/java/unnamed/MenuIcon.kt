package unnamed

/** The leading element of a MenuEntry row: its status chip (the mapper's `tag`). */
typealias MenuIcon = ServiceStatus
