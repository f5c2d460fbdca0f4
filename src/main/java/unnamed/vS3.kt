package unnamed

/**
 * Lost name of coil's SourceFetchResult (the fetched source, its MIME type and origin), what a decoder
 * factory receives beside the request options ([xu2]): DataFetcher.Factory.create, SvgDecoder.Factory.
 */
typealias vS3 = coil3.fetch.SourceFetchResult
