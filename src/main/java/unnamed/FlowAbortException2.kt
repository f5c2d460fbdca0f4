package unnamed

/** [FlowAbortException] under the name the first-value collector throws it (the flow helpers catch that one). */
typealias FlowAbortException2 = FlowAbortException
