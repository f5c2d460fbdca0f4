package unnamed

/** Lost name of coil's request Options (what a decoder or fetcher factory receives). */
typealias xu2 = coil3.request.Options
