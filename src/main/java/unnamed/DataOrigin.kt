package unnamed

/** Where a fetched body came from (memory, disk, network): coil's DataSource. */
typealias DataOrigin = coil3.decode.DataSource
