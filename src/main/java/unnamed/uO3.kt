package unnamed

/** Lost name of coil's Size (a request's target size). */
typealias uO3 = coil3.size.Size
