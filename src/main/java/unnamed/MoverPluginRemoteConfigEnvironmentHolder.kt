package unnamed

/** The mover plugin's remote config service: the environment holder of its internal services. */
internal typealias MoverPluginRemoteConfigEnvironmentHolder = RemoteConfigEnvironmentHolder
