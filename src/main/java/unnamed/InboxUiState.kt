package unnamed

/**
 * The customer inbox's local UI state as InboxCustomerRepository holds it: the unread counts each inbox
 * response carries (its seven compiled loads call `setUiState(response.unreadCounts)`, and CountersCollector
 * collects the repository's state as UnreadCountsRemote? into the bottom navigation's tab counts).
 */
typealias InboxUiState = UnreadCountsRemote
