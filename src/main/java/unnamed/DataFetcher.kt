package unnamed

import coil3.decode.DecodeResult
import coil3.fetch.SourceFetchResult
import coil3.request.Options

interface DataFetcher {
    /**
     * Loads the data for the fetcher and returns it.
     */
    suspend fun fetch(): DecodeResult

    /**
     * Builds a fetcher for one data item with the given options.
     */
    interface Factory {
        fun create(data: SourceFetchResult, options: Options): DataFetcher
    }
}
