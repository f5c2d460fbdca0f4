package unnamed

/**
 * A target that DeferredAction's kind 1 hands to the plugin services' handlers by its key
 * (`handlers.dispatch(target.key)`).
 */
interface PluginTarget {
    val key: String
}
