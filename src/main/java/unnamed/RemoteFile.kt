package unnamed

/** A file of an outgoing quote message (QuoteMessageInputRemote): the quote itemization's outgoing [FileRemote6]. */
typealias RemoteFile = FileRemote6
