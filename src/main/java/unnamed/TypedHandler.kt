package unnamed

/** Coil's fetcher factory under its lost name: what an image loader's component registry keeps per data type. */
typealias TypedHandler<T> = coil3.fetch.Fetcher.Factory<T>
