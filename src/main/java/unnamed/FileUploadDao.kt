/*
 * Declares the upload-item storage calls. FileUploadStore uses startSession as its insert that
 * returns a Long id, delayForInput as lookup by id, restartInput as update and awaitFocus as
 * delete by id.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The Room DAO of a plugin database's upload items (FileUploadDao_Impl). */
interface FileUploadDao {
    suspend fun startSession(uploadItem: UploadItemLocal): Long

    suspend fun commitText(groupId: String): List<UploadItemLocal>

    /**
     * This is the only non-suspending call: it returns a Flow for the group instead of a single
     * read.
     */
    fun createSnapshot(groupId: String): Flow<List<UploadItemLocal>>

    suspend fun applyEditCommands(list: List<UploadItemLocal>)

    suspend fun sendKeyEvent(groupId: String)

    suspend fun delayForInput(id: Long): UploadItemLocal?

    suspend fun requestCursorUpdate(request: UploadCompletedEvent)

    suspend fun restartInput(item: UploadItemLocal)

    suspend fun awaitFocus(id: Long)

    suspend fun updateSelection(item: UploadWorkerFinishedPartialUploadItem)

    suspend fun finishInput(item: ProgressUpdatePartialUploadItem)
}
