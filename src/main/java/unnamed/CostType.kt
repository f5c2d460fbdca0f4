package unnamed

/** Whether prices are gross or net. */
typealias CostType = ConnectionType
