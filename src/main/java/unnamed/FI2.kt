package unnamed

/** Lost name of coil's Precision (how exactly a request's size must be met). */
typealias FI2 = coil3.size.Precision
