package unnamed

/** Lost name of coil's Extras (the extras of a request's Options). Its Key is Extras.Key. */
typealias HU0 = coil3.Extras
