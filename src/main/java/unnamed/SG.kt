package unnamed

/** Coil's CachePolicy under its lost name. */
typealias SG = coil3.request.CachePolicy
