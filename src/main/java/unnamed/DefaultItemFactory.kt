package unnamed

/** The item factory of messages built with the default look and feel (the generic message row). */
typealias DefaultItemFactory = MessageItemConverter
