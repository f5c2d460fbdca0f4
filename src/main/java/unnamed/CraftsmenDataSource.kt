/*
 * Contract for upload items kept under a key: the suspend calls return untyped results, storing is
 * synchronous and observing returns a DataFlow.
 */
package unnamed

import java.util.ArrayList

interface CraftsmenDataSource {
    suspend fun uploadFile(key: String, value: String): Object

    suspend fun updateProgress(key: String): Object

    suspend fun fetchItems(items: List<UploadItemDataBase>): Object

    fun storeItems(items: ArrayList<UploadItemDataBase>, key: String)

    fun observeItems(key: String): DataFlow<*>

    suspend fun submitItems(key: String, items: ArrayList<CompletedReportingItemDataBase>): Object
}
