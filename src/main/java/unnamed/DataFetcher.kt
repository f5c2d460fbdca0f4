package unnamed

import coil3.decode.DecodeResult

interface DataFetcher {
    /**
     * Loads the data for the fetcher and returns it.
     */
    suspend fun fetch(): DecodeResult

    /**
     * Builds a fetcher for one data item with the given options.
     */
    interface Factory {
        fun create(data: vS3, options: xu2): DataFetcher
    }
}
