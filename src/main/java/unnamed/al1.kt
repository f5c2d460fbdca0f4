package unnamed

/** Lost name of coil's Image (what a request's Target receives). */
typealias al1 = coil3.Image
