package unnamed

/**
 * Load request kinds; every variant shares a page size of 30.
 */
sealed class InboxUpdate {
  val pageSize: Int = 30
  
  data class Initial(val initialLoadSize: Int = 60,) : InboxUpdate()
  
  data class Append(val key: String,) : InboxUpdate()
  
  data class Prepend(val key: String,) : InboxUpdate()
  
  data class Refresh(val key: String,) : InboxUpdate()
}
