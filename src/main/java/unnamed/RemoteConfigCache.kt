package unnamed

/** The Lessons plugin's remote config file cache (filesDir/lessons/remoteConfig/), under the name its cleanup logs with. */
typealias RemoteConfigCache = ConfigFileManager
