package unnamed

/**
 * The item that RemoteConfigRepository.loadItem / saveItem take and NullToEmptyListFlow passes on
 * in lists. No caller builds one or reads a member of it, so it holds nothing.
 */
class QuoteItem
