/*
 * Sends a progress item with progress -1 and id value through finishInput on the owner's
 * uploadProgressFlow.
 */
package unnamed

class DispatchRequestCoroutine(
    val owner: WorkerManager, val value: Long
) {
    suspend fun invokeSuspend() {
        val session = owner.uploadProgressFlow

        session.finishInput(ProgressUpdatePartialUploadItem(progress = -1, id = value))
    }
}
