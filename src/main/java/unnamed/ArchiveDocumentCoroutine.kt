/*
 * Loads jobs for one document through the repository's state handler and applies the response back
 * to the repository; archived is sent as true only when status is exactly JobStatus.ARCHIVED.
 */
package unnamed

import unnamed.ChatsRepository as StateHandler
import unnamed.InboxUpdate.ClearAction

class ArchiveDocumentCoroutine(
  val repository: UiStateSource,
  val status: JobStatus,
  val entry: ClearAction,
  val name: String,
) {
  suspend fun run() {
    val handler: StateHandler = UiStateSource.stateHandlerOf(repository)
    UiStateSource.applyJobs(
      repository,
      DocumentApiHelper.postDocument(api = handler, name = name, archived = status === JobStatus.ARCHIVED, status = status.apiValue, entryIndex = entry.index),
    )
  }
}
