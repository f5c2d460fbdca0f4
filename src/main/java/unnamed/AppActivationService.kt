package unnamed

/**
 * The plugin API's app activation service. No code of the program calls it yet, so it has no
 * members; the plugin services hand out one instance.
 */
class AppActivationService
