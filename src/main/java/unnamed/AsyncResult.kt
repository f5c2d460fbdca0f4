package unnamed

/** The result of an image fetch (coil's FetchResult) under the name the app's fetchers return. */
typealias AsyncResult = coil3.fetch.FetchResult
