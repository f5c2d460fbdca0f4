package unnamed

/** The messenger API under the name the hire action holds it (PluginServiceLoader.createPluginService's result). */
internal typealias HiringService = MessengerApi3
