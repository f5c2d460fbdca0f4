package unnamed

// Here StateHandler is the jobs handler UiStateSource.stateHandlerOf gives (the portal's ChatsRepository).
import unnamed.ChatsRepository as StateHandler

class DocumentApiHelper {
  companion object {
    @JvmStatic
    suspend fun postDocument(
      api: StateHandler,
      name: String,
      label: String? = null,
      filter: String? = null,
      archived: Boolean?,
      status: String? = null,
      entryIndex: Int?
    ): JobsResponse {
      // Passes all arguments straight through in order; label, filter and status default to null.
      return api.loadJobs(name, label, filter, archived, status, entryIndex)
    }

  }

}
