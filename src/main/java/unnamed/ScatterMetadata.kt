package unnamed

/** The open-addressing tables' shared metadata constants (LongScatterSet reads the empty table's metadata here). */
typealias ScatterMetadata = SwissTableControl
