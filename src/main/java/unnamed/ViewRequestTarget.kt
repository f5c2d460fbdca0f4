package unnamed

/** The profile edit screen's name for the requester a focus request goes to. */
typealias ViewRequestTarget = ViewRequester
