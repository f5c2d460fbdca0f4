package unnamed

/** The module PluginClientApiFactory is built with; nothing reads a member of it. */
class ClientModule
