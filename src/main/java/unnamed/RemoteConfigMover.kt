package unnamed

/** The mover plugin's remote config storage under the name its environment manager and reader use. */
typealias RemoteConfigMover = RemoteConfigStorage
