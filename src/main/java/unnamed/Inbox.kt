package unnamed

/** The mover inbox row (table `inobx`, whose entity Database_Impl names InboxTileLocal); ItemStore2 reads and writes it. */
typealias Inbox = InboxTileLocal
