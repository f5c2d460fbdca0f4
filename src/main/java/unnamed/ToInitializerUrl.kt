package unnamed

/** The web initializer url for this url in the given plugin: [getWebInitializerUrl] under the name the web fragment calls. */
fun String.toInitializerUrlOfCheckout24(pluginId: String): String = getWebInitializerUrl(pluginId)
