package unnamed

/**
 * The core's plugin stack service. No code of the program calls it yet, so it has no members;
 * the core services hand out one instance.
 */
class PluginStackService
