package unnamed

/**
 * The events' file-system repository: the events QuoteViewModel declares its `fileSystemRepository` as
 * WorkerRepository and the events DI hands it an EventCacheStorage, so both names mean one thing
 * (lead decision, session 20).
 */
typealias WorkerRepository = EventCacheStorage
