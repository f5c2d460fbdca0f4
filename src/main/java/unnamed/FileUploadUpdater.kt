/*
 * Uploads one local item through performUpload, moved onto the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploadUpdater(
    val dao: FileUploadDao,
    val pluginServiceProvider: PluginServiceProvider,
    val remoteConfigService: RemoteConfigService
) {
    suspend fun update(item: UploadItemLocal) {
        withContext(Dispatchers.IO) {
            // this@FileUploadUpdater passes the updater rather than the coroutine scope, so
            // performUpload can reach its DAO and services.
            performUpload(this@FileUploadUpdater, item)
        }
    }
}
