/*
 * Wraps a CraftsmenDao for inserts and saves and exposes MIME tag lists built once from MimeType's
 * application and image types.
 */
package unnamed

class NameListRepository(val database: CraftsmenDao) {

    companion object {
        val primaryNames: ArrayList<String> = ArrayList(
            MimeType.APPLICATION_TYPES.flatMap { listOf(it.mimeTypeTag) }
        )
        val secondaryNames: ArrayList<String> = ArrayList(
            MimeType.IMAGE_TYPES.flatMap { listOf(it.mimeTypeTag) }
        )
    }

    suspend fun insertAndCount(name: String): Int {
        val insertedId = database.insert(name)
        // A null id counts as 0, so the result is 1; otherwise it is id + 1, so an id of 4 gives
        // 5.
        return (insertedId ?: 0) + 1
    }

    suspend fun applyChange(item: UploadItemLocal2) {
        database.save(item)
    }
}
