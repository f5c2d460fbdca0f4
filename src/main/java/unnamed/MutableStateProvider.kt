package unnamed

/** The flow row's content scope ([FlowScope]) under another name. */
typealias MutableStateProvider = FlowScope
