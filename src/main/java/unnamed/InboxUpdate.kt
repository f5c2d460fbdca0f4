package unnamed

/**
 * Load request kinds; every variant shares a page size of 30.
 */
sealed class InboxUpdate {
  val pageSize: Int = 30

  /** True for the update that carries no cursor key ([ClearAction], the fresh first load). */
  fun isEmpty(): Boolean = this is ClearAction
  
  /** The first load of [initialLoadSize] items (also the reload that clears what is loaded). */
  data class ClearAction(val initialLoadSize: Int = 60,) : InboxUpdate() {
    /** [daysToKeepWithoutAction] items, or the default 60 when null. */
    constructor(daysToKeepWithoutAction: Int?) : this(daysToKeepWithoutAction ?: 60)

    /** The first load's entry count as the jobs list request sends it (ArchiveDocumentCoroutine's entry_index). */
    val index: Int? get() = initialLoadSize
  }
  
  /** The page after (older than) [key]. */
  data class Added(val key: String,) : InboxUpdate() {
    /** [key] (the id of the item the page follows), as the requests inbox compares it with its loaded ids. */
    val conversationId: String get() = key
  }
  
  /** The page before (newer than) [key]. */
  data class Deleted(val key: String,) : InboxUpdate() {
    /** The page size ([pageSize]) and the cursor ([key]) under the names FetchDetailsCoroutine's page call passes them. */
    val id: Int get() = pageSize
    val reference: String get() = key
  }
  
  /** A refresh from [key], the newest item loaded. */
  data class DeleteAction(val key: String,) : InboxUpdate()

  companion object {
    /** The list scrolled down to [key], its last item: the page after it. */
    fun ScrolledDown(key: String): InboxUpdate = Added(key)

    /** The list scrolled up to [key], its first item: the page before it. */
    fun ScrolledUp(key: String): InboxUpdate = Deleted(key)
  }
}
