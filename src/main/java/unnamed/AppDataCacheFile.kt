package unnamed

/** The versioned app data cache, as the app data manager reads its file. */
typealias AppDataCacheFile = AppDataCache
