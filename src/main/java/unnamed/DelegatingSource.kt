package unnamed

/** okio's ForwardingSource: a source that hands every call on to [delegate]. */
typealias DelegatingSource = okio.ForwardingSource
