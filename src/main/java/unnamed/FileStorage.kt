package unnamed

/** The craftsmen remote config's file storage (its directory and saved files), under the name its users give it. */
typealias FileStorage = RemoteConfigFileProvider
