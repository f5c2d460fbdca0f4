package unnamed

/** Makes MutableStateFlows holding an initial value (the same factory as [FlowFactory]). */
typealias MutableValues = FlowFactory
