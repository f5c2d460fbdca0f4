/*
 * Declares the operations of a text input session. Every member except createSnapshot is
 * suspending and returns a nullable PartialUploadTaskItem. createSnapshot instead returns a flow
 * of UploadItemLocal lists without suspending.
 */
package unnamed

interface TextInputSession {
    suspend fun startSession(
        inputClientRef: UploadItemLocal
    ): PartialUploadTaskItem?
    suspend fun commitText(text: String): PartialUploadTaskItem?
    fun createSnapshot(text: String): SuspendProducerFlow<List<UploadItemLocal>>
    suspend fun sendKeyEvent(keyEvent: String): PartialUploadTaskItem?
    suspend fun applyEditCommands(commands: List<EditCommand>): PartialUploadTaskItem?
    suspend fun delayForInput(text: Long): PartialUploadTaskItem?
    suspend fun requestCursorUpdate(it: UploadCompletedEvent): PartialUploadTaskItem?
    suspend fun restartInput(inputClientRef: UploadItemLocal): PartialUploadTaskItem?
    suspend fun updateSelection(oldSelectionStart: UploadWorkerFinishedPartialUploadItem): PartialUploadTaskItem?
    suspend fun finishInput(inputClientRef: ProgressUpdatePartialUploadItem): PartialUploadTaskItem?
    suspend fun awaitFocus(
        initialDelay: Long
    ): PartialUploadTaskItem?
}
