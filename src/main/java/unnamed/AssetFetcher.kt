/*
 * Opens files packaged as Android assets for the image loader. The factory accepts only entries
 * whose imageUrl is "file" and whose first path segment is "android_asset". fetch drops that
 * segment, opens the rest through the context's AssetManager, and wraps the stream as a buffered
 * disk source with a MIME type taken from the path.
 */
package unnamed

import okio.buffer
import okio.source
import coil3.fetch.Fetcher

class AssetFetcher(private val data: SearchEntry, private val options: RequestOptions) : Fetcher {
    override suspend fun fetch(): SourceResult {
        // Segments [android_asset, img, a.png] become "img/a.png", the name the asset manager
        // expects.
        val path = data.splitPath().drop(1).joinToString("/")
        return SourceFetchResult(
            source = SourceHandle(
                source = options.context.assets.open(path).source().buffer(),
                metadata = MessageError(path),
                fileSystem = options.fileSystem),
            mimeType = MimeTypeUtils.getMimeType(path),
            dataSource = DataSource.DISK)
    }

    class AssetFetcherFactory : Fetcher.Factory<SearchEntry> {

        override fun create(data: SearchEntry, options: RequestOptions, imageLoader: MemoryOwner): Fetcher? {
            // For any other entry this returns null, leaving the entry to other fetchers.
            return if (data.imageUrl != "file" || data.splitPath().firstOrNull() != "android_asset") {
                null
            } else {
                AssetFetcher(data, options)
            }
        }
    }
}
