package unnamed

/** The Lessons plugin's store of downloaded remote config files, under the name its loaders take. */
typealias RemoteConfigStorageRepository = ConfigFileManager
