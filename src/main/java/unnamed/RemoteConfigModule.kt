package unnamed

/** The module RemoteConfigProvider is built with; nothing reads a member of it. */
class RemoteConfigModule
